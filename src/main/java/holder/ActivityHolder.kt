package holder

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activity that is resumed now, or null. It is held weakly so that a finished activity is
 * never kept alive by this holder.
 */
object ActivityHolder {

    private var reference: WeakReference<Activity>? = null

    @JvmStatic
    var current: Activity?
        get() = reference?.get()
        set(value) {
            reference = value?.let { WeakReference(it) }
        }
}
