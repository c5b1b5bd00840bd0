package wy

/** kotlinx.coroutines' flow (of any value), as compiled code names it. */
typealias i_2 = kotlinx.coroutines.flow.Flow<Any?>
