package items

/**
 * An event item that a ticker over the map shows (see [app.state.RouteKindRange]): its [title]
 * in the item's colours, then its [detail] as plain text.
 */
data class ItemInfo(@JvmField val title: String, @JvmField val detail: String) : Item
