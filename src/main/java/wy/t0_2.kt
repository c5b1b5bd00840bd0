package wy

/** kotlinx.coroutines' state flow, as compiled code names it. */
typealias t0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
