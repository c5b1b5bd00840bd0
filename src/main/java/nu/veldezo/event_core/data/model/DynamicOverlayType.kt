package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Which race data a dynamic selfie overlay draws over the photo. Unknown values read as TRACX
 * (see the enum adapter in the injection setup).
 */
enum class DynamicOverlayType {
    @Json(name = "tracx")
    TRACX,

    @Json(name = "result")
    RESULT
}
