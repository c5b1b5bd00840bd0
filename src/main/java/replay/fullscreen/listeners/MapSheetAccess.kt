package replay.fullscreen.listeners

import app.map.MapStateListener
import com.google.android.gms.maps.GoogleMap

/**
 * Tells [listener] when the map starts to move and why (1 a user gesture, as the listener's state),
 * or stops telling anyone for null.
 */
fun GoogleMap.setBottomSheetCallback(listener: MapStateListener?) {
    if (listener == null) {
        setOnCameraMoveStartedListener(null)
    } else {
        setOnCameraMoveStartedListener { reason -> listener.onStateChanged(reason) }
    }
}
