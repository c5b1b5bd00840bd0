package app.state

import items.ItemInfo

/** A ticker that shows the event item [item] for [time] milliseconds. */
data class RouteKindRange(val item: ItemInfo, override val time: Long) : RouteKind()
