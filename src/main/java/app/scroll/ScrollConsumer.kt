package app.scroll

import androidx.compose.foundation.gestures.ScrollScope

/** The scope that scrolls by a delta and reports what it consumed (Compose's ScrollScope). */
typealias ScrollConsumer = ScrollScope

