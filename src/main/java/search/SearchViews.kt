package search

import androidx.recyclerview.widget.RecyclerView

/**
 * View binding of a search or picker field row: the field, the search icon shown while it is empty
 * and the clear icon shown while it has text. One class with the filter list's picker rows
 * ([v00.ItemFilterPickerBinding]), whose text watchers read it under this name.
 */
typealias SearchBarBinding = v00.ItemFilterPickerBinding

/** A list row holding a search field; typing filters the list. */
class SearchFieldHolder(@JvmField val binding: SearchBarBinding) : RecyclerView.ViewHolder(binding.root)

/** A filter row of a filter list (the one class [filterlist.FilterViewHolder]). */
typealias FilterViewHolder = filterlist.FilterViewHolder
