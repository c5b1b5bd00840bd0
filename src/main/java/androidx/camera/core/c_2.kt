package androidx.camera.core

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * Navigation of the main graph chosen by [kind], with up to two ids:
 * 4 opens the detail (live tracking) of participant [first] of event [second];
 * 7 opens the timeline, of event [first] when it is above 0, else of the event opened last;
 * any other kind opens the graph's start screen ([e]).
 */
data class c_2(val kind: Int, val first: Long, val second: Long) : NavDirections {

    override val actionId: Int
        get() = when (kind) {
            KIND_PARTICIPANT -> R.id.action_global_participantDetailFragment
            KIND_TIMELINE -> R.id.timeline
            else -> R.id.main_nav_graph
        }

    override val arguments: Bundle
        get() = when (kind) {
            KIND_PARTICIPANT -> bundleOf("participantId" to first, "eventId" to second)
            KIND_TIMELINE -> if (first > 0) bundleOf("event_id" to first) else Bundle()
            else -> Bundle()
        }

    companion object {
        private const val KIND_PARTICIPANT = 4
        private const val KIND_TIMELINE = 7
        private const val KIND_START = 0

        /** The directions of [kind] with the ids [first] and [second]. */
        @JvmStatic
        fun f(kind: Int, first: Long, second: Long): NavDirections = c_2(kind, first, second)

        /** The main graph's start screen, for a notification without a target. */
        @JvmStatic
        fun e(): NavDirections = c_2(KIND_START, 0L, 0L)

        /**
         * The theme attribute [attr] of [context] resolved (references followed), or null when
         * the theme lacks it.
         */
        @JvmStatic
        fun t(context: android.content.Context, attr: Int): android.util.TypedValue? {
            val value = android.util.TypedValue()
            return if (context.theme.resolveAttribute(attr, value, true)) value else null
        }
    }
}
