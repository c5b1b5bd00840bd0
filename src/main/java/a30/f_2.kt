package a30

/**
 * The key of the item at an index of [items]: what [keySelector] gives for that item, so an item
 * keeps its place in the lazy list when the list changes. [kind] names the list it serves (12:
 * the explore list).
 */
class f_2(
    @JvmField val kind: Int,
    @JvmField val keySelector: (Any?) -> Any?,
    @JvmField val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        checkNotNull(keySelector(items[index])) { "An item of the list has no key" }
}
