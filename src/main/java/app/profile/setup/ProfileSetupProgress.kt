package app.profile.setup

/**
 * How far the user is through the profile setup pages: [step] (0-based) of [stepCount].
 */
data class ProfileSetupProgress(
    val step: Int,
    val stepCount: Int,
) {
    val isLastStep: Boolean
        get() = step >= stepCount - 1
}
