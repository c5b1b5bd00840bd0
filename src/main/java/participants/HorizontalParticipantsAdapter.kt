/*
 * Shows a list of participants as chips built in code, one per participant, with the row's diffing
 * keyed on participant id. Binding sets the chip text and a click listener that passes that
 * participant on.
 */
package participants

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import nu.veldezo.event_core.data.model.Participant

/**
 * The followed participants in one horizontal row above the search: each is a chip with the
 * participant's name; a tap hands the participant to [onParticipantClick].
 */
class HorizontalParticipantsAdapter(
    val onParticipantClick: (Any?) -> Any?,
) : ListAdapter<Participant, HorizontalParticipantsAdapter.ChipViewHolder>(DIFF) {

    class ChipViewHolder(val chip: Chip) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val chip = Chip(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        return ChipViewHolder(chip)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val participant = getItem(position)
        holder.chip.text = participant.fullName()
        // The listener is set again on each bind, so a recycled chip reports the participant now
        // at its position, not an earlier one.
        holder.chip.setOnClickListener { onParticipantClick(participant) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Participant>() {
            // A participant with the same id but unequal content keeps its chip and is bound again
            // rather than replaced.
            override fun areItemsTheSame(oldItem: Participant, newItem: Participant) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Participant, newItem: Participant) = oldItem == newItem
        }
    }
}
