package app.sponsor

import androidx.recyclerview.widget.DiffUtil

/**
 * The sponsor lists' item diff: [type] 0 compares sponsors, 1 sponsor categories, by the rules of
 * [DiffCallback] of the same type.
 */
class SponsorDiffCallback(val type: Int) : DiffUtil.ItemCallback<Any>() {
    private val rules = DiffCallback(type)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = rules.d(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = rules.b(oldItem, newItem)
}
