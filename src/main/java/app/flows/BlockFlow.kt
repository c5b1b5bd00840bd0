package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A cold flow whose values [block] emits, run anew for each collector (kotlinx's [flow]). */
class BlockFlow(block: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
