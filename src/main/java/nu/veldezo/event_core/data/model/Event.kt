/*
 * Holds one event as decoded by Moshi with a generated adapter: branding, timeline and tracking
 * texts, schedule, place, sports, state and links. Fields missing from the JSON take their
 * declared defaults, such as an empty sport list, the default feature set, or empty external_link
 * and close_code. Two helpers turn the start date and the coordinates into display-ready values.
 */
package nu.veldezo.event_core.data.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import country.CountryItem
import dates.formatDate
import features.FeatureConfig
import java.time.ZonedDateTime
import java.time.format.FormatStyle

@JsonClass(generateAdapter = true)
data class Event(
    val id: Long,
    val name: String,
    val image_url: String?,
    val logo_url: String?,
    val timeline_welcome_image_url: String?,
    val timeline_welcome_title: String?,
    val timeline_welcome_text: String?,
    val tracking_image_url: String?,
    val live_tracking_title: String?,
    val live_tracking_text: String?,
    val date_from: ZonedDateTime?,
    val date_to: ZonedDateTime?,
    val color_primary: String?,
    val color_secondary: String?,
    val color_primary_dark: String?,
    val color_secondary_dark: String?,
    val city: String?,
    val country: CountryItem?,
    val latitude: Double?,
    val longitude: Double?,
    val description: String?,
    val all_sports: List<Sport> = emptyList(),
    val state: RaceState,
    val register_url: String?,
    val website: String?,
    val active_runner_count: Int?,
    val application: Application?,
    val is_favorite: Boolean = false,
    val privacy_policy_url: String?,
    val terms_conditions_url: String?,
    val selfie_overlay_type: DynamicOverlayType?,
    val results_url: String?,
    val features: List<String> = FeatureConfig.defaultFeatures,
    val access_denied: Boolean = false,
    val hide_country_option: Boolean = false,
    val external_link: String? = "",
    val close_code: String? = "",
) {
    /** Whether the user keeps this event among the saved ones (the event carries no other pin). */
    val isFavoriteOrPinned: Boolean
        get() = is_favorite

    /**
     * Gives date_from in the medium localized style, or an empty string when the event has no
     * start date.
     */
    fun formatDateFrom(): String = date_from?.formatDate(FormatStyle.MEDIUM).orEmpty()

    /**
     * Builds a map position only when both coordinates are present; a lone latitude or longitude
     * yields null.
     */
    fun toLatLng(): LatLng? {
        if (latitude != null && longitude != null) {
            return LatLng(latitude, longitude)
        }
        return null
    }
}
