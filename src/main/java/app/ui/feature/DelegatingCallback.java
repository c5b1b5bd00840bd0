/*
 * Callback on v whose behaviour is chosen by an int type and an untyped target, with b() doing the
 * main dispatch. The other three overrides, a(), c() and d(), act only for type 2. In those
 * overrides they only call getClass on the h.d_2 host. The two constructors differ in argument
 * order and in the boolean they pass up: true from the first and false from the second.
 */
package app.ui.feature;

import app.lifecycle.v;

import nu.veldezo.event_core.feature.selfie.SelfieFragment;

import replay.fullscreen.listeners.ReplayStateObserver;

public final class DelegatingCallback extends v {

    public final int type;
    public final Object target;

    public DelegatingCallback(int type, Object target) {
        super(true);
        this.type = type;
        this.target = target;
    }

    @Override
    public void a() {
        switch (this.type) {
            case 2:
                // getClass throws NullPointerException when target is null, so type 2 needs a
                // non-null target even in this override.
                h.d_2 host = (h.d_2) this.target;
                host.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void b() {
        // Type 0 runs SelfieFragment.handleBack, type 1 passes this callback to the observer, and
        // type 2 calls c.e() on the host. Any other type is cast to androidx.navigation.NavController.
        switch (this.type) {
            case 0:
                SelfieFragment selfieFragment = (SelfieFragment) this.target;
                kotlin.reflect.KProperty[] properties = SelfieFragment.bindingDelegates;
                selfieFragment.handleBack();
                return;
            case 1:
                ((ReplayStateObserver) this.target).invoke(this);
                return;
            case 2:
                ((h.d_2) this.target).c.e();
                return;
            default:
                ((androidx.navigation.NavController) this.target).popBackStack();
                return;
        }
    }

    @Override
    public void c(androidx.activity.BackEventCompat backEvent) {
        switch (this.type) {
            case 2:
                h.d_2 host = (h.d_2) this.target;
                host.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public void d(androidx.activity.BackEventCompat backEvent) {
        switch (this.type) {
            case 2:
                h.d_2 host = (h.d_2) this.target;
                host.getClass();
                return;
            default:
                return;
        }
    }

    /**
     * Takes target first and type last, and passes false to the superclass where the other
     * constructor passes true.
     */
    public DelegatingCallback(Object target, boolean flag, int type) {
        super(false);
        this.type = type;
        this.target = target;
    }
}
