package insets

/** A view's padding as it was before any window insets were added to it. */
data class PaddingSnapshot(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
)
