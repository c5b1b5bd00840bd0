package k

/** A yes-or-no answer that may not have been given yet. */
enum class YesNoState {
    YES,
    NO,
    UNKNOWN,
}
