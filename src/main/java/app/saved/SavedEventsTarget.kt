/*
 * A navigation action to the saved-events destination that carries no arguments, so all its
 * instances are interchangeable.
 */
package app.saved

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** Opens the list of saved events. */
class SavedEventsTarget : NavDirections {
    override val actionId: Int get() = R.id.saved_events
    override val arguments: Bundle get() = Bundle()

    /**
     * Any two instances are equal because none holds state; the hash is the same action id for all
     * of them, as equality requires.
     */
    override fun equals(other: Any?): Boolean = other is SavedEventsTarget
    override fun hashCode(): Int = actionId
}
