package scrolling

import androidx.compose.foundation.gestures.Orientation

/** A scroll offset along one [orientation]. */
data class OrientedOffset(@JvmField val orientation: Orientation, @JvmField val offset: Float)
