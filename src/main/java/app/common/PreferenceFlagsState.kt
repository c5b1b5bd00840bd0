package app.common

/**
 * One boolean preference of the preferences list: [key] is its key in the default shared
 * preferences, [title] the text beside its switch or check box, [default] its value while unset.
 */
sealed class PreferenceFlagsState {
    abstract val key: String
    abstract val title: String
    abstract val default: Boolean
}

/** A preference shown with a switch. */
data class TogglePreferenceState(
    override val key: String,
    override val title: String,
    override val default: Boolean = false,
) : PreferenceFlagsState()

/** A preference shown with a check box. */
data class CheckPreferenceState(
    override val key: String,
    override val title: String,
    override val default: Boolean = false,
) : PreferenceFlagsState()
