package app.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * The item diff of a list of [T], by the rules of the shared [app.sponsor.DiffCallback] of the
 * same [type] (6 compares timeline shortcuts, 7 sponsors, and so on).
 */
class DiffCallback<T : Any>(val type: Int) : DiffUtil.ItemCallback<T>() {
    private val rules = app.sponsor.DiffCallback(type)

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = rules.d(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = rules.b(oldItem, newItem)
}
