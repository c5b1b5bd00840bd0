package mapview

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nu.veldezo.event_core.feature.tracking.MapViewMode

/**
 * How the live map is looked at, shared by the screens that show it: the view mode (for example
 * following one participant) stays set until a screen clears it.
 */
@Singleton
class MapViewModel @Inject constructor() {

    private val mutableMode = MutableStateFlow<MapViewMode?>(null)

    /** The chosen view mode, or null for the map's default view. */
    val mapViewMode: StateFlow<MapViewMode?> = mutableMode.asStateFlow()

    fun setMapViewMode(mode: MapViewMode) {
        mutableMode.value = mode
    }

    /** Back to the default view. */
    fun clear() {
        mutableMode.value = null
    }
}
