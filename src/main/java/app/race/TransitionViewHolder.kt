package app.race

import androidx.lifecycle.LifecycleOwner
import app.viewbinding.SingleViewBinding
import kotlinx.coroutines.Job
import ya.o1_2

/**
 * The row between two stats of a multisport race: it shows the transition's duration. [job]
 * keeps that duration updated while the race runs; the adapter cancels it on rebind and recycle.
 */
class TransitionViewHolder(
    @JvmField val binding: SingleViewBinding,
    @JvmField val lifecycleOwner: LifecycleOwner,
) : o1_2(binding.root) {
    @JvmField
    var job: Job? = null
}
