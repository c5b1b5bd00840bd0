package app.profile.setup

/**
 * A state of the GPS setup step, as the step shows it: the status text, the description, the
 * color of the status icon and the text of the action button (all resource ids).
 */
abstract class ProfileSetupGpsStatusBase(
    @JvmField val statusText: Int,
    @JvmField val description: Int,
    @JvmField val color: Int,
    @JvmField val buttonText: Int,
)
