package pw

import kotlin.reflect.jvm.internal.impl.types.t0_2

/** A class constructor; [f_4] gives it with its types substituted, or null when that fails. */
interface i_2 {
    fun f_4(substitutor: t0_2): i_2?
}
