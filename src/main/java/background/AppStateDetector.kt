package background

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tells listeners when the app goes to the background (its UI is hidden) and comes back (an
 * activity is created or resumed). [initialize] registers it with the application once.
 */
class AppStateDetector private constructor() : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /** Receives the new state: true when the app went to the background. */
    fun interface Listener {
        fun onBackgroundStateChanged(background: Boolean)
    }

    /** The listeners; changed and read while holding this detector's lock. */
    val listeners: ArrayList<Listener> = ArrayList()

    private val inBackground = AtomicBoolean(false)
    private var registered = false

    /** Whether the app is in the background now. */
    val isInBackground: Boolean
        get() = inBackground.get()

    private fun notifyListeners(background: Boolean) {
        val snapshot = synchronized(this) { listeners.toList() }
        for (listener in snapshot) listener.onBackgroundStateChanged(background)
    }

    private fun foreground() {
        if (inBackground.compareAndSet(true, false)) notifyListeners(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = foreground()

    override fun onActivityResumed(activity: Activity) = foreground()

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && inBackground.compareAndSet(false, true)) {
            notifyListeners(true)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() = Unit

    companion object {
        /** The one detector of the process. */
        @JvmStatic
        val instance: AppStateDetector = AppStateDetector()

        /** Registers the detector with [application]; later calls do nothing. */
        @JvmStatic
        fun initialize(application: Application) {
            synchronized(instance) {
                if (!instance.registered) {
                    application.registerActivityLifecycleCallbacks(instance)
                    application.registerComponentCallbacks(instance)
                    instance.registered = true
                }
            }
        }
    }
}
