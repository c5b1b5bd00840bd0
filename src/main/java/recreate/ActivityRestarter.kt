package recreate

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Recreates an activity on older platforms without flicker: the activity thread is asked to
 * relaunch the activity through its hidden methods, found once by reflection. A member that
 * cannot be found is null (methods) or throws when read (fields), so the caller falls back to a
 * plain recreate().
 */
object ActivityRestarter {

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    private val activityThreadClass: Class<*>? =
        runCatching { Class.forName("android.app.ActivityThread") }.getOrNull()

    private val mainThreadFieldOrNull: Field? = declaredField(Activity::class.java, "mMainThread")

    private val tokenFieldOrNull: Field? = declaredField(Activity::class.java, "mToken")

    /** ActivityThread.performStopActivity(IBinder, boolean, String), on API 24 and later. */
    @JvmField
    val performStopMethod: Method? = activityThreadClass?.let {
        declaredMethod(it, "performStopActivity", IBinder::class.java, Boolean::class.javaPrimitiveType!!, String::class.java)
    }

    /** ActivityThread.performStopActivity(IBinder, boolean), before API 24. */
    @JvmField
    val legacyStopMethod: Method? = activityThreadClass?.let {
        declaredMethod(it, "performStopActivity", IBinder::class.java, Boolean::class.javaPrimitiveType!!)
    }

    /** ActivityThread.requestRelaunchActivity, needed on API 26 and 27 only. */
    @JvmField
    val relaunchMethod: Method? = if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
        activityThreadClass?.let {
            declaredMethod(
                it, "requestRelaunchActivity",
                IBinder::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!, android.content.res.Configuration::class.java,
                android.content.res.Configuration::class.java, Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
            )
        }
    } else {
        null
    }

    /** Activity.mToken. */
    @JvmStatic
    val tokenField: Field
        get() = tokenFieldOrNull ?: throw NoSuchFieldException("mToken")

    /** Activity.mMainThread. */
    @JvmStatic
    val mainThreadField: Field
        get() = mainThreadFieldOrNull ?: throw NoSuchFieldException("mMainThread")

    /**
     * Stops the activity behind [token] through the activity thread, if the stop method exists.
     * Returns whether the call was made.
     */
    @JvmStatic
    fun queueOnStop(mainThread: Any, token: Any, activity: Activity): Boolean = try {
        val stop = performStopMethod
        if (stop != null) {
            stop.invoke(mainThread, token, false, "AppCompat recreation")
        } else {
            legacyStopMethod?.invoke(mainThread, token, false) ?: return false
        }
        true
    } catch (e: Exception) {
        false
    }

    private fun declaredField(type: Class<*>, name: String): Field? =
        runCatching { type.getDeclaredField(name).apply { isAccessible = true } }.getOrNull()

    private fun declaredMethod(type: Class<*>, name: String, vararg parameters: Class<*>): Method? =
        runCatching { type.getDeclaredMethod(name, *parameters).apply { isAccessible = true } }.getOrNull()
}

/**
 * Watches the activity that is being recreated: once it is destroyed, a pause of the same
 * activity stops it through the activity thread, so that its state is saved before the new
 * instance starts.
 */
class RecreateCallbacks(activity: Activity) : Application.ActivityLifecycleCallbacks {

    /** The token of the activity being recreated; set when the relaunch is queued. */
    @JvmField
    var currentlyRecreatingToken: Any? = null

    private var activity: Activity? = activity

    @JvmField
    var starting = false

    @JvmField
    var destroyed = false

    @JvmField
    var stopQueued = false

    private val ownHashCode = activity.hashCode()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (this.activity === activity) starting = true
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        if (!destroyed || stopQueued || starting) return
        val token = currentlyRecreatingToken ?: return
        val mainThread = runCatching { ActivityRestarter.mainThreadField[activity] }.getOrNull() ?: return
        if (activity.hashCode() == ownHashCode && ActivityRestarter.queueOnStop(mainThread, token, activity)) {
            stopQueued = true
            currentlyRecreatingToken = null
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
            destroyed = true
        }
    }
}
