package userstate

import nu.veldezo.event_core.data.model.Profile

/**
 * What the signed-in user still has to do: a user with an incomplete account goes on with the
 * onboarding, an anonymous user (no account yet) has no onboarding to continue.
 */
sealed class UserState {

    /** The user's profile. */
    abstract val profile: Profile

    fun account(): Profile = profile
}

/** A user whose account still misses details that the onboarding asks for. */
data class IncompleteUser(override val profile: Profile) : UserState()

/** A user without an account, known only by an anonymous profile. */
data class AnonymousUser(override val profile: Profile) : UserState()
