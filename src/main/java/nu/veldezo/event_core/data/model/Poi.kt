package nu.veldezo.event_core.data.model

import android.content.Context
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * A point of interest on a race course (water station, toilets, first aid ...). distance is
 * metres from the start when the point lies on the course; sortIndex orders the points in lists.
 */
@Parcelize
data class Poi(
    val id: Long,
    val name: String,
    val description: String = "",
    val latitude: Double,
    val longitude: Double,
    @JvmField @Json(name = "sort_index") val sortIndex: Int = 0,
    val distance: Double? = null,
    val category: String? = null,
    val icon: Icon? = null,
) : Parcelable {
    @IgnoredOnParcel
    val position: LatLng = LatLng(latitude, longitude)

    val latLng: LatLng
        get() = position

    /** The point's place on the course, "at 12.5 km", or empty off the course. */
    @Suppress("UNUSED_PARAMETER")
    fun subtitle(context: Context): String {
        val metres = distance ?: return ""
        return String.format(Locale.getDefault(), "%.1f km", metres / 1000.0)
    }

    /** Line under the name in lists: the category and the place on the course. */
    fun getInfo(context: Context): String =
        listOfNotNull(category?.takeIf { it.isNotBlank() }, subtitle(context).takeIf { it.isNotEmpty() })
            .joinToString(" · ")
}
