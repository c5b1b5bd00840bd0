package textlayout

import androidx.compose.runtime.State

/**
 * Whether an overlay is drawn over some content: it is drawn while [overlayShown] holds (the
 * normal trigger) or [overlayForced] holds (it is forced on).
 */
class OverlayState(
    @JvmField val overlayShown: State<Boolean>,
    @JvmField val overlayForced: State<Boolean>,
)
