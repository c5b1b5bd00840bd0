package com.google.common.base

/** Guava's Function under the member name that compiled code implements: [apply_2]. */
fun interface m_2 : Function<Any?, Any?> {
    fun apply_2(input: Any?): Any?

    override fun apply(input: Any?): Any? = apply_2(input)
}
