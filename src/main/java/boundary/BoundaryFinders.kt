package boundary

import androidx.emoji2.text.EmojiCompat

/** Finds where the character (or emoji) that covers an offset of a text starts. */
fun interface BoundaryFinder {
    /** The start of the emoji covering [offset] in [text], or a negative value if none does. */
    fun findStart(text: CharSequence, offset: Int): Int
}

/** The boundary finder in use. */
object BoundaryFinders {
    /**
     * The emoji boundary finder once emoji support is loaded, or null (before it is loaded, or
     * when the app does not use it): callers then step back by code points.
     */
    fun current(): BoundaryFinder? {
        if (!EmojiCompat.isConfigured()) return null
        val emoji = EmojiCompat.get()
        if (emoji.loadState != EmojiCompat.LOAD_STATE_SUCCEEDED) return null
        return BoundaryFinder { text, offset -> emoji.getEmojiStart(text, offset) }
    }
}
