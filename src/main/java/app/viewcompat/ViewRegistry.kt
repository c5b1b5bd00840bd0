package app.viewcompat

import android.view.View
import java.util.WeakHashMap

/** Per-view state kept without holding the views alive (weak keys). */
object ViewRegistry {
    @JvmField
    val views: WeakHashMap<View, Any?> = WeakHashMap()
}
