/*
 * Wraps a g3.x_2 as a t1_2 whose function delegate is a reference to its scheduleFrameEndCallback,
 * so wrappers compare and hash by that delegate; objects that are not both t1_2 and
 * FunctionAdapter are never equal.
 */
package app.ui2

import kotlin.jvm.internal.FunctionAdapter

class z2(
    @JvmField val a: g3.x_2,
) : t1_2,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = kotlin.jvm.internal.i_2(1, 0, g3.x_2::class.java, a, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;")

    override fun equals(other: Any?): Boolean {
        if (other is t1_2 && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
