package androidx.lifecycle

/**
 * Mutable live data of any value, which may start with a value (see [r0_2] for its members). The
 * code uses it both without a value type and with one ([v0_2]`<T>()`), so it holds any value.
 */
open class v0_2 : u0_2<Any?> {
    constructor() : super()
    constructor(value: Any?) : super(value)
}

/** Live data for values of [T]; it holds them as any value. */
@Suppress("UNUSED_TYPE_PARAMETER")
fun <T> v0_2(): v0_2 = v0_2()
