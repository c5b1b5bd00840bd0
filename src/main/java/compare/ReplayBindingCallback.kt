package compare

import nu.veldezo.event_core.databinding.FragmentRaceReplayBinding

/**
 * Runs with the race replay screen's binding when its view is destroyed. Kind 18 detaches the
 * participant list's adapter, which the screen keeps for the next view.
 */
class ReplayBindingCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        when (kind) {
            18 -> (binding as FragmentRaceReplayBinding).recyclerView.adapter = null
            else -> throw IllegalStateException("Unknown binding callback kind $kind")
        }
    }
}
