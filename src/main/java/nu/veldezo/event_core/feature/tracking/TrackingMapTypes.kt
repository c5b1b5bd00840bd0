package nu.veldezo.event_core.feature.tracking

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import nu.veldezo.event_core.global.Feature

/** The kinds of content that the tracking map's sheet and tabs show; see [app.model.ContentType]. */
typealias ContentType = app.model.ContentType

/** A participant's marker on the tracking map; see [app.map.ParticipantMarker]. */
typealias ParticipantMarker = app.map.ParticipantMarker

/** Whether the feature is switched on for this app, read as a property. */
val Feature.isEnabled: Boolean
    get() = isEnabled()

/**
 * The kind of points of interest that the POI sheet selects: the POIs of one [category] (null for
 * the POIs without a category). It travels in the sheet's result bundle under [BundleConstants.TYPE].
 */
data class PoiType(val category: String?) : Serializable

/** Keys of the bundles that the tracking map's sheets send back. */
object BundleConstants {
    /** The selected [PoiType]. */
    const val TYPE = "type"
}

/**
 * The race menu (the race list sheet, [nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment]):
 * it posts the chosen race id under request key "request_selected_race".
 */
object RaceMenuFragment {
    /** The bundle key of the chosen race id. */
    const val RESULT_RACE_ID = "key_selected_race"
}

/** A marker that the tracking map shows: its id and where it stands. */
data class MarkerProperties(val id: Long, val position: LatLng)
