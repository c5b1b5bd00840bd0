package helper

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

/**
 * Gives work started from an activity what it needs of it (its context, the activity while it is
 * still there), without keeping the activity alive.
 */
class ActivityHelper(activity: Activity) {

    private val reference = WeakReference(activity)

    /** The application context, usable after the activity is gone. */
    val context: Context = activity.applicationContext

    /** The activity, or null once it is finished and collected. */
    val activity: Activity?
        get() = reference.get()?.takeUnless { it.isFinishing || it.isDestroyed }
}
