package tf

import android.util.Log
import java.util.Collections

/**
 * Guards code of a class: once a call in it fails ([a]), the class is marked and [b] reports it,
 * so callers skip that code from then on.
 */
object a_2 {
    private val failed: MutableSet<Any> = Collections.synchronizedSet(HashSet())

    /** Records the failure [t] of code in [obj] and marks it. */
    @JvmStatic
    fun a(obj: Any, t: Throwable) {
        failed.add(obj)
        Log.w("a_2", "Disabled after failure in $obj", t)
    }

    /** True once code in [obj] has failed. */
    @JvmStatic
    fun b(obj: Any): Boolean = failed.contains(obj)
}
