package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import nu.veldezo.event_core.data.model.OnboardingPart

/** Reads and writes the onboarding progress by its value ("none", "first", "second"). */
class OnboardingPartAdapter {
    @ToJson
    fun toJson(part: OnboardingPart?): String? = part?.value

    @FromJson
    fun fromJson(value: String?): OnboardingPart = OnboardingPart.fromValue(value)
}
