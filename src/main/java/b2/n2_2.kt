package b2

import androidx.compose.foundation.gestures.ScrollScope

/** The scope in which a scroll animation runs: [a] scrolls by a delta and returns what it used. */
class n2_2(@JvmField val scope: ScrollScope) {
    /** Scrolls by [delta] pixels and returns the pixels consumed. */
    fun a(delta: Float): Float = scope.scrollBy(delta)
}
