package nu.veldezo.event_core.data.model

/**
 * How far the user got through onboarding: None before it, First after choosing a role, Second
 * after setting up the profile. The account settings keep it as "onboarded" (see value).
 */
enum class OnboardingPart(val value: String) {
    None("none"),
    First("first"),
    Second("second");

    companion object {
        fun fromValue(value: String?): OnboardingPart = entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: None
    }
}
