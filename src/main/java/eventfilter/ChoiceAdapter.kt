/*
 * Shows a filter's choices as single-choice rows and keeps the checked one in selected. A tap
 * first updates selected, then redraws every row so only the tapped one stays checked, and finally
 * reports the choice through the callback.
 */
package eventfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The choices of one filter, one row each with the chosen one checked. A tap checks the row and
 * hands its choice to [onChoiceSelected].
 */
class ChoiceAdapter(
    val choices: List<Any?>,
    val onChoiceSelected: ChoiceCallback,
    var selected: Any? = null,
) : RecyclerView.Adapter<ChoiceAdapter.ChoiceViewHolder>() {

    class ChoiceViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = choices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        return ChoiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val choice = choices[position]
        holder.text.text = choice?.toString().orEmpty()
        // Equality with selected decides the check, so a null choice shows as checked while
        // selected is still null.
        holder.text.isChecked = choice == selected
        holder.text.setOnClickListener {
            // The position is read when the row is tapped, not captured at bind time. A row that
            // is being removed or rebound reports NO_POSITION and the tap is ignored.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            selected = choices[index]
            // A full redraw is needed to clear the previously checked row, not just to check the
            // tapped one.
            notifyDataSetChanged()
            onChoiceSelected.invoke(choices[index])
        }
    }
}
