package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A profile's settings for one event: the role taken there, the start number given, and the
 * notifications and newsletter chosen, and how far the event's onboarding got. Java readers use
 * the fields directly.
 */
data class EventSettings(
    @JvmField val role: ProfileRole? = null,
    @JvmField @Json(name = "start_number") val startNumber: String? = null,
    @JvmField val newsletter: Boolean = false,
    @JvmField @Json(name = "general_updates") val generalUpdates: Boolean = false,
    @JvmField @Json(name = "live_tracking") val liveTracking: Boolean = false,
    @JvmField @Json(name = "live_tracking_updates") val liveTrackingUpdates: Boolean = false,
    @JvmField @Json(name = "prompt_disabled") val promptDisabled: Boolean = false,
    @JvmField @Json(name = "is_enabled") val isEnabled: Boolean = true,
    /** How far the user got through the event's onboarding; null before it was recorded. */
    @JvmField val onboarded: OnboardingPart? = null,
)
