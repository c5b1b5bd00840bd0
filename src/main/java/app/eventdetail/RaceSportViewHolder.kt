package app.eventdetail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RaceListItem

/** A row of [RaceSportAdapter]: holds the sport row's binding, whose root is the row's view. */
class RaceSportViewHolder(val binding: RaceListItem) : RecyclerView.ViewHolder(binding.root)
