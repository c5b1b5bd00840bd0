package composition

/**
 * The groups of a parent that have not been matched yet while it recomposes, in slot order;
 * [startIndex] is the index of the first of them among the parent's children.
 */
class PendingGroups(@JvmField val keyInfos: MutableList<GroupKeyInfo>, @JvmField val startIndex: Int) {
    /** The group next matched; it is taken out of [keyInfos]. */
    fun next(key: Int, objectKey: Any?): GroupKeyInfo? {
        val index = keyInfos.indexOfFirst { it.key == key && it.objectKey == objectKey }
        return if (index >= 0) keyInfos.removeAt(index) else null
    }
}
