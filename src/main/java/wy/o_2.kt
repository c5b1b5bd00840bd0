package wy

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' state flow builders. */
object o_2 {

    /** A state flow that starts with [value]. */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
