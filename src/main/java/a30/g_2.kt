package a30

/**
 * The content type of the item at an index of [items]: a list declared without content types,
 * so every item has the same (null) type and any item's composition can be reused for another.
 * [kind] names the list it serves (1: the item list of e0_2 case 13, 2: case 18, 5: the explore
 * placeholders, 6: the explore list).
 */
class g_2(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The index must name an item of the list, as the lazy list only asks for those.
        items[index]
        return null
    }
}
