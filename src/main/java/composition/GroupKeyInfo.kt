package composition

/**
 * What the composer knows of a group that it may move or reuse: its [key], its [objectKey] (the
 * value given to `key(...)`, if any), its [location] in the slot table, the number of [nodes] it
 * emits and its [index] among its siblings.
 */
class GroupKeyInfo(
    @JvmField val key: Int,
    @JvmField val objectKey: Any?,
    @JvmField val location: Int,
    @JvmField val nodes: Int,
    @JvmField val index: Int
)
