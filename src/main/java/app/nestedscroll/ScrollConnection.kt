package app.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.density.FlingVelocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A Compose [NestedScrollConnection] whose steps Java classes implement with packed values:
 * offsets and velocities as longs (x in the high 32 bits as float bits, y in the low 32 bits) and
 * the scroll source as its number (1 for user input, 2 for a side effect such as a fling).
 * The fling steps return a [FlingVelocity] (or suspend through the continuation).
 */
interface ScrollConnection : NestedScrollConnection {

    fun onPreScroll(source: Int, available: Long): Long

    fun onPostScroll(source: Int, consumed: Long, available: Long): Long

    fun onPreFling(available: Long, continuation: Continuation<Any?>): Any?

    fun onPostFling(consumed: Long, available: Long, continuation: Continuation<Any?>): Any?

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset(onPreScroll(sourceNumber(source), pack(available)))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(onPostScroll(sourceNumber(source), pack(consumed), pack(available)))

    override suspend fun onPreFling(available: Velocity): Velocity {
        val packed = FlingVelocity.pack(available.x, available.y)
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            val r = onPreFling(packed, c)
            if (r === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else r
        }
        return toVelocity(result)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val packedConsumed = FlingVelocity.pack(consumed.x, consumed.y)
        val packedAvailable = FlingVelocity.pack(available.x, available.y)
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            onPostFling(packedConsumed, packedAvailable, c)
        }
        return toVelocity(result)
    }

    private fun sourceNumber(source: NestedScrollSource): Int =
        if (source == NestedScrollSource.UserInput) 1 else 2

    private fun pack(offset: Offset): Long = FlingVelocity.pack(offset.x, offset.y)

    private fun toVelocity(result: Any?): Velocity = when (result) {
        is Velocity -> result
        is FlingVelocity -> result.toVelocity()
        is Long -> Velocity(FlingVelocity.getX(result), FlingVelocity.getY(result))
        else -> Velocity.Zero
    }
}
