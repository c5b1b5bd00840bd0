package detailbinding

import nu.veldezo.event_core.databinding.FragmentRaceReplayFullScreenBinding

/**
 * Runs with the full screen replay's binding when its view is destroyed. Kind 18 detaches the
 * passings pager's adapter, which the screen keeps for the next view.
 */
class DetailBindingCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        when (kind) {
            18 -> (binding as FragmentRaceReplayFullScreenBinding).viewPager.adapter = null
            else -> throw IllegalStateException("Unknown binding callback kind $kind")
        }
    }
}
