package model

/** One row of an event list: its [title] and, below it, its [subtitle] (null: none). */
data class RowItem(val title: String, val subtitle: String?)
