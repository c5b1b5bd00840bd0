package ux

/**
 * A member scope made of the members of several types ([b]); [a] says what the scope is for, for
 * messages and debugging.
 */
open class o_2(
    @JvmField val a: String,
    @JvmField val b: List<Any?>,
) {
    override fun toString(): String = a
}
