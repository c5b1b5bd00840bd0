package nu.veldezo.event_core.feature.share_result

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings

/** The map's user interface settings (toolbar, compass and gestures). */
internal fun GoogleMap.uiSettings(): UiSettings = uiSettings
