/*
 * Keeps the ApplicationComponentImpl it is built with and one provider, made once in the
 * constructor by passing a new hs.c_2 to dagger.internal.a_2.a.
 */
package app.di;

public final class SecondaryComponentImpl implements vr.a_2, vr.e_2, xr.a_2 {
    public final SecondaryComponentImpl self = this;
    public final ApplicationComponentImpl component;
    public final dagger.internal.c_2 provider;

    public SecondaryComponentImpl(ApplicationComponentImpl component) {
        this.component = component;
        this.provider = dagger.internal.a_2.a(new hs.c_2());
    }
}
