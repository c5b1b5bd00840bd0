package common

/** A list entry sorted by the sort order of its item's details (a missing order counts as 0). */
class OrderedEntry(@JvmField val item: Item) {

    /** The entry's item; its [details] carry the sort order. */
    class Item(@JvmField val details: Details)

    /** What an item says about itself; [sortOrder] places it among its siblings. */
    class Details(@JvmField val sortOrder: Int?)
}
