package app.cheers

/** Whether the fan hub offers the user to cheer the participant (others may; the participant may not). */
enum class CheerState {
    AVAILABLE,
    HIDDEN,
}
