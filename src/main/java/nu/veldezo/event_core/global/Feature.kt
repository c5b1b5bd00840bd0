/*
 * Enumerates the app's switchable features, each mapped by JsonName to its settings key and
 * carrying a display title, and checks them against the enabled set in FeatureSettings.
 */
package nu.veldezo.event_core.global

import app.function.Supplier2
import app.json.JsonName
import app.settings.FeatureSettings

enum class Feature(val title: String) {
    @JsonName(name = "live_tracking") LIVE_TRACKING("LiveTracking"),
    @JsonName(name = "rankings") RANKINGS("Rankings"),
    @JsonName(name = "gps_tracking") GPS_TRACKING("GPS tracking"),
    @JsonName(name = "profile") PROFILE("Profiel"),
    @JsonName(name = "tracx_plus") TRACX_PLUS("Tracx+"),
    @JsonName(name = "weather") WEATHER("Weather"),
    @JsonName(name = "show_routes") ROUTE("Route"),
    @JsonName(name = "elevation") ELEVATION("Elevation"),
    @JsonName(name = "recap_video") RECAP_VIDEO("Recap video"),
    @JsonName(name = "fan_hub") MIBENIX("Mibenix"),
    /**
     * UNKNOWN has no JsonName, so no settings key maps to it by name.
     */
    UNKNOWN("Unknown feature"),
    ;

    /**
     * Runs the block only when this feature is in FeatureSettings.features; otherwise nothing
     * happens.
     */
    fun applyIfEnabled(block: Supplier2) {
        if (FeatureSettings.features.contains(this)) {
            block.get()
        }
    }

    fun isEnabled() = FeatureSettings.features.contains(this)
}
