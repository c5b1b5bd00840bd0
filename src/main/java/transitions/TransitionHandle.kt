package transitions

import entries.StateEntry

/** A transition of [pair] towards the state [entry], made once both sides are switched on. */
class TransitionHandle(val entry: StateEntry, val pair: TransitionPair) {
    /** True while both sides of the pair take part. */
    val isRunning: Boolean
        get() = pair.primary.isActive && pair.secondary.isEnabled
}
