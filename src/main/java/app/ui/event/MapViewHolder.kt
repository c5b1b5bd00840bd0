/*
 * Shows pings on a map inside a list row. The init block registers this holder as the MapView's
 * ready callback. onMapReady sets up the maps library, styles the map and draws markers from the
 * pings and followedPings fields. updateMarkers draws only after the map is ready.
 */
package app.ui.event

import androidx.compose.material3.k1_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.DialogBinding
import app.eventdetail.MapClickHandlers
import app.explore.EventListListener
import formatting.DurationFormatter
import app.geocode.MapRouteUtils
import app.base.ViewHolderBase
import app.maps.MapController
import app.maps.MapReadyCallback
import app.maps.MapsSetup
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MapStyleOptions
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.components.EventButton

class MapViewHolder(
    val binding: DialogBinding,
    listener: EventListListener
) : ViewHolderBase(binding.root as ConstraintLayout),
        MapReadyCallback {

    /**
     * Stays null until onMapReady, and updateMarkers draws nothing while it is null.
     */
    var map: MapController? = null

    var pings: List<*> = emptyList<Any>()
    /**
     * Starts as the same empty list as pings. Both fields must be set before the map is ready for
     * onMapReady to draw them.
     */
    var followedPings: List<*> = pings

    init {
        DurationFormatter.attachButtonClick(this, binding.actionButton as EventButton, listener)
        val mapView = binding.mainView as MapView
        mapView.b(null)
        mapView.a(this)
    }

    override fun onMapReady(map: MapController) {
        val applicationContext = itemView.context.applicationContext
        // Locking on the MapsSetup class stops holders from initializing it at the same time.
        synchronized(MapsSetup::class.java) {
            MapsSetup.initialize(applicationContext, null)
        }
        this.map = map
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(itemView.context, R.raw.map_style_no_icons))
        map.uiSettings().setToolbarEnabled(false)
        map.setClickHandler(MapClickHandlers(1))
        updateMarkers(pings, followedPings)
    }

    /**
     * Calls made before the map is ready, or with empty pings, do nothing. The arguments are not
     * stored in the fields.
     */
    fun updateMarkers(pings: List<*>, followedPings: List<*>) {
        val map = map ?: return
        if (pings.isEmpty()) return
        val context = itemView.context

        // showPings takes followedPings before pings, the reverse of this method's order.
        MapRouteUtils.showPings(context, map, followedPings, pings, null, k1_2(pings, this, context, 16), 1008)
    }
}
