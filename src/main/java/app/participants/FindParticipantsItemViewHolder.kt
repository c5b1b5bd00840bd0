/*
 * View holder for one participant row. It sets up click handling through the given ActionHandler
 * once, in init. It then tints the container and the DonutProgress ring with EventSelection's
 * colours. clearImage empties the image view, so a recycled holder does not keep showing the
 * previous row's picture.
 */
package app.participants

import android.widget.FrameLayout
import androidx.lifecycle.i0_2
import app.databinding.ParticipantItemBinding
import app.eventpages.ActionHandler
import app.list.Recyclable
import selection.EventSelection
import formatting.DurationFormatter
import com.github.lzyzsd.circleprogress.DonutProgress
import ty.q1_2
import ya.o1_2

/** View holder for a list item with an image and a progress ring */
class FindParticipantsItemViewHolder(
    val binding: ParticipantItemBinding,
    lifecycleOwner: androidx.fragment.app.i0_2,
    actionHandler: ActionHandler
) : o1_2(binding.root as FrameLayout), Recyclable {

    companion object {
        /**
         * Constant 0 for this holder's kind of view.
         */
        const val VIEW_TYPE = 0
    }

    val lifecycleOwner: i0_2 = lifecycleOwner

    var job: q1_2? = null

    init {
        // Runs once per holder, not per bind, so rebinding does not register another listener.
        DurationFormatter.setItemClickListener(this, actionHandler)

        with(EventSelection) {
            (binding.container as FrameLayout).backgroundTintList = tintList()
            (binding.progress as DonutProgress).setFinishedStrokeColor(color())
        }
    }

    override fun clearImage() = with(binding) {
        val image = binding.image
        // Calls jf.h_2.t on the image and then a before the drawable is set to null.
        jf.h_2.t(image).a()
        binding.image.setImageDrawable(null)
    }

}
