package app.participant

import android.view.View
import androidx.fragment.app.Fragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * Buttons of the after-race detail screen that act on the participant the screen was opened for
 * (its arguments): [kind] 0 opens Mibenix, 1 compares the participant with others.
 */
class ParticipantButtonListener(
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> openDestination(fragment, R.id.mibenix, fragment.arguments)
            1 -> openDestination(fragment, R.id.compare, fragment.arguments)
            else -> throw IllegalArgumentException("Unknown participant button $kind")
        }
    }
}
