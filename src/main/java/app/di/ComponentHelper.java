/*
 * Keeps only the ApplicationComponentImpl it is built with and adds no methods or other state.
 */
package app.di;

public final class ComponentHelper implements xr.a_2, tracking.ServiceInjector, messaging.ServiceInjector {
    public final ApplicationComponentImpl component;

    public ComponentHelper(ApplicationComponentImpl component) {
        this.component = component;
    }
}
