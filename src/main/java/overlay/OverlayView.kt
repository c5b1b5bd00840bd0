package overlay

import androidx.compose.ui.window.PopupLayout

/** A popup's window view (compose's PopupLayout), added to the window manager with its params. */
internal typealias OverlayView = PopupLayout
