package nu.veldezo.event_core.feature.timeline

import androidx.navigation.NavController
import nu.veldezo.event_core.data.model.Event

/** The back stack of a navigation controller, as the timeline reads it when it leaves the event. */
internal class NavBackStack(private val navController: NavController) {

    /** Whether the destination [destinationId] is on the back stack. */
    fun hasEntry(destinationId: Int): Boolean =
        runCatching { navController.getBackStackEntry(destinationId) }.isSuccess

    /** Pops the top destination; false when nothing could be popped. */
    fun pop(): Boolean = navController.popBackStack()
}

/** The navigation controller's back stack. */
internal val NavController.backStack: NavBackStack
    get() = NavBackStack(this)

/** The event's id, the same as [Event.id]. */
internal val Event.eventId: Long
    get() = id

/**
 * Navigates to what a trigger of the timeline carries: directions, or a destination id; other
 * values are ignored.
 */
internal fun NavController.navigate(target: Any?) {
    when (target) {
        is androidx.navigation.NavDirections -> navigate(target)
        is Int -> navigate(target)
        else -> Unit
    }
}
