package app.player

import app.playback.ActionTarget

/** A player as its listeners see it: [player] is its current state. */
class Holder(@JvmField val player: State) {
    /** The state that listeners read: the playing item's [metadata]. */
    class State(@JvmField val metadata: ActionTarget)
}
