package wy

/** A flow shared by its collectors (a cached paged list, say), as compiled code names it: a flow of any value. */
typealias s0_2 = kotlinx.coroutines.flow.Flow<Any?>
