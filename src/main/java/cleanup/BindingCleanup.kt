package cleanup

import nu.veldezo.event_core.databinding.FragmentEventsListBinding

/**
 * Runs with a fragment's binding when its view is destroyed. Kind 1 (the events list) detaches
 * the adapters of both lists, so they don't keep the destroyed views; kind 18 holds nothing that
 * needs releasing.
 */
class BindingCleanup(val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        when (kind) {
            1 -> {
                val list = binding as FragmentEventsListBinding
                list.recyclerView.adapter = null
                list.recyclerView2.adapter = null
            }
            18 -> Unit
            else -> throw IllegalStateException("Unknown binding cleanup kind $kind")
        }
    }
}
