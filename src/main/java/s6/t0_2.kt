package s6

import java.util.WeakHashMap

/** Per-view state kept while views live; reading [a] makes sure the view helpers are set up. */
object t0_2 {
    @JvmField
    val a: WeakHashMap<Any, Any> = WeakHashMap()
}
