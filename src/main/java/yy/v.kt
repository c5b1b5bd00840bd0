package yy

import kotlin.coroutines.CoroutineContext

/**
 * The thread values a coroutine's context elements replaced when it was resumed, kept so that
 * they can be put back when it suspends: [a] the context, [b] the replaced values and [c] their
 * elements, both filled from index 0 up to [d].
 */
class v(@JvmField val a: CoroutineContext, count: Int) {
    @JvmField
    val b: Array<Any?> = arrayOfNulls(count)

    @JvmField
    val c: Array<s_2?> = arrayOfNulls(count)

    /** How many of [b] and [c] are filled. */
    @JvmField
    var d: Int = 0
}
