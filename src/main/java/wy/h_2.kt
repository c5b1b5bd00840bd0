package wy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** kotlinx.coroutines' empty flow, as compiled code names it. */
object h_2 {
    /** The flow that completes at once without a value. */
    @JvmField
    val a: Flow<Nothing> = emptyFlow()
}
