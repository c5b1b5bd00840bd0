package nu.veldezo.event_core.data.model

/**
 * How far the user got through onboarding: None before it, First after choosing a role, Second
 * after setting up the profile. The account settings keep it as "onboarded" (see value).
 */
enum class OnboardingPart(val value: String) {
    None("none"),
    First("first"),
    Second("second");

    /**
     * The part of the onboarding that comes after this one for [account]: the role choice is
     * followed by the profile set-up unless the account's profile is already connected, and
     * nothing follows the profile set-up.
     */
    fun getNextPart(account: Profile): OnboardingPart? = when (this) {
        None -> First
        First -> if (account.isConnected()) null else Second
        Second -> null
    }

    companion object {
        fun fromValue(value: String?): OnboardingPart = entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: None
    }
}
