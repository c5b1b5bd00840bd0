package app.popup

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * A popup placed against its parent's layout: it can be positioned once the parent's coordinates
 * are known and attached and the popup's content was measured ([popupContentSize]).
 */
class PopupWindowLayout {
    var parentLayoutCoordinates: LayoutCoordinates? = null
    var popupContentSize: IntSize? = null

    companion object {
        fun parentCoordinates(popup: PopupWindowLayout): LayoutCoordinates? = popup.parentLayoutCoordinates
    }
}
