package lazylist

/**
 * One measured item of a lazy list: its [index], [key], main-axis [size] and its offset [j] from
 * the start of the viewport. [a] moves it along the main axis (a scroll that needs no new measure).
 */
class LazyListItemInfo(
    private val itemIndex: Int,
    private val itemKey: Any,
    private val itemSize: Int,
    @JvmField var j: Int,
    private val itemContentType: Any? = null,
) : androidx.compose.foundation.lazy.LazyListItemInfo {
    override val index: Int get() = itemIndex
    override val key: Any get() = itemKey
    override val size: Int get() = itemSize
    override val contentType: Any? get() = itemContentType
    override val offset: Int get() = j

    /** Moves the item by [delta] pixels along the main axis. */
    fun a(delta: Int) {
        j += delta
    }
}
