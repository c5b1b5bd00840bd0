package nu.veldezo.event_core.feature.mibenix.cheers

/** What the user does with a cheer message: change who can see it, or delete it. */
enum class CheerMessageAction {
    VISIBILITY,
    DELETE,
}
