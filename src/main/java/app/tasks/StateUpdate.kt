package app.tasks

import player.AudioSessionState

/**
 * An update of a player state run on the playback thread; [kind] picks which. Kind 0: the audio
 * session [state] takes the session id [value] (null: none could be generated).
 */
class StateUpdate(private val state: AudioSessionState, private val value: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> state.state = value as Int?
            else -> throw IllegalArgumentException("Unknown state update $kind")
        }
    }
}
