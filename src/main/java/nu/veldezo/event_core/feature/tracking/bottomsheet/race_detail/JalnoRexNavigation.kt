package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import android.os.Bundle
import androidx.core.os.bundleOf
import nu.veldezo.event_core.data.model.Poi

/** The point of interest as navigation arguments (under "poi"), for the screen that shows it. */
fun Poi.toBundle(): Bundle = bundleOf("poi" to this)

/** Latitude of the group's centre (the mean of its points'); 0 for a group without points. */
val app.jalnorex.PoiGroup.latitude: Double
    get() = if (pois.isEmpty()) 0.0 else pois.sumOf { it.item.latitude } / pois.size

/** Longitude of the group's centre (the mean of its points'); 0 for a group without points. */
val app.jalnorex.PoiGroup.longitude: Double
    get() = if (pois.isEmpty()) 0.0 else pois.sumOf { it.item.longitude } / pois.size
