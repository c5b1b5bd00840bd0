package features

import config.AppMode

/** App-wide behaviour switches that follow from how the app runs. */
object Features {
    /**
     * Whether onboarding follows the event's own steps: so when the app runs for a single event
     * ([AppMode.isEventMode]); otherwise the user's account state decides the next step.
     */
    @JvmStatic
    fun usesEventOnboarding(): Boolean = AppMode.isEventMode()
}
