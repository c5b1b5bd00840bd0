package injection

import core.AppComponent

/** Holds the application component for code that cannot have it injected. */
object Injector {
    @JvmStatic
    @Volatile
    var componentOrNull: AppComponent? = null
        private set

    /** The application component; fails before the application has set it. */
    @JvmStatic
    var component: AppComponent
        get() = componentOrNull ?: throw IllegalStateException("The application component is not set yet")
        set(value) {
            componentOrNull = value
        }
}
