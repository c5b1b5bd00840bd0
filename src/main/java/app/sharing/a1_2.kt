package app.sharing

import kotlinx.coroutines.flow.SharingStarted

/** Sharing policies of the view models' state flows. */
object a1_2 {

    /**
     * Sharing that runs while the state is collected and stops [stopTimeoutSeconds] seconds after
     * the last collector left (so a screen turned around keeps its running flow).
     */
    @JvmStatic
    fun a(stopTimeoutSeconds: Int): SharingStarted =
        SharingStarted.WhileSubscribed(stopTimeoutMillis = stopTimeoutSeconds * 1000L)
}
