/*
 * Mode 0 forwards an AccessibilityEvent about b.d to its parent's requestSendAccessibilityEvent
 * and returns that Boolean. Any other mode acts only while the e2_2 scope is in its own b
 * collection, then passes it with app.purchases.N and a q30.f_2 block to b.d.snapshotObserver.a.c.
 */
package app.ui2

import android.view.accessibility.AccessibilityEvent

class x_2(
    @JvmField val b: y_2,
    @JvmField val a: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1),
    (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? =
        when (a) {
            0 -> b.d.parent.requestSendAccessibilityEvent(
                b.d,
                p1 as AccessibilityEvent,
            )
            else -> {
                val scope = p1 as e2_2
                if (scope.b.contains(scope)) {
                    val snapshotObserver: androidx.compose.ui.node.u1_2 = b.d.snapshotObserver
                    val onChanged = app.purchases.N

                    val block = q30.f_2(7, scope, b)

                    snapshotObserver.a.c(scope, onChanged, block)
                }
                Unit
            }
        }
}
