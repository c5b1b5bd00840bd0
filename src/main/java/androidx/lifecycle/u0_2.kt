package androidx.lifecycle

/** Mutable live data (see [r0_2] for its members). */
open class u0_2<T> : r0_2<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
