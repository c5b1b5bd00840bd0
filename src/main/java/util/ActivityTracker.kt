package util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Keeps the main activity that is currently created, for work that has to run through it
 * (asking for a permission). Installed once on the application; the reference is weak, so a
 * destroyed activity is not kept.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    private var current: WeakReference<MainActivity>? = null

    private var installed = false

    /** The created main activity, or null while there is none. */
    val mainActivity: MainActivity?
        get() = current?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    /** Starts tracking the activities of [application]; a second call does nothing. */
    @JvmStatic
    fun install(application: Application) {
        if (installed) return
        installed = true
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is MainActivity) current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }
}
