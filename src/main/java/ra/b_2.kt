package ra

import androidx.compose.foundation.ScrollState

/** The scroll state of the fan hub's screen, kept by the screen across recompositions. */
class b_2(@JvmField val scrollState: ScrollState)
