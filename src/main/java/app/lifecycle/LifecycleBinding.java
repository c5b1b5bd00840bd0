/*
 * Lifecycle observer that switches a Subscription on while the lifecycle is at least STARTED and
 * the LaunchOptions allow it, and tears the subscription down on destroy.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.a0_2;

@SuppressWarnings("SpellCheckingInspection")
public final class LifecycleBinding implements LifecycleEventObserver, AutoCloseable
{
    public final LaunchOptions options;
    public final a0_2 registry;
    public final Subscription subscription;

    @Override
    public final void close()
    {
        registry.b(this);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event)
    {
        // ON_STOP targets CREATED, so it disables the subscription; ON_START with options.enabled
        // false also disables it.
        final boolean flag = event.getTargetState().isAtLeast(Lifecycle.State.STARTED) && options.enabled;
        final Subscription subscription = this.subscription;
        subscription.setEnabled(flag);
        // Destroy both unregisters the subscription and passes this to registry.b, as close does.
        if(event == Lifecycle.Event.ON_DESTROY)
        {
            subscription.unregister();
            registry.b(this);
        }
    }

    public LifecycleBinding(final Subscription subscription, final LaunchOptions options, final ViewModelStoreHolder dispatcher, final a0_2 registry)
    {
        this.subscription = subscription;
        this.options = options;
        this.registry = registry;
    }
}
