package androidx.camera.core

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDirections
import app.selection.SelectionState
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

        /**
         * A list of [items] to pick one from: the picked one ([selection]) shows checked, and
         * tapping one picks it and hands it to [onItem]; [onCancel] and [onConfirm] end the choice.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun a(onCancel: xv.a_2, items: ArrayList<*>, selection: SelectionState, onConfirm: xv.a_2, onItem: xv.k_2, composer: Composer, changed: Int) {
            val content: @Composable () -> Unit = {
                Column {
                    items.forEach { item ->
                        Row(Modifier.clickable { selection.selected = item; onItem(item) }) {
                            RadioButton(selection.selected == item, { selection.selected = item; onItem(item) })
                            Text(item.toString())
                        }
                    }
                    Row {
                        TextButton({ onCancel.e() }) { Text(stringResource(android.R.string.cancel)) }
                        TextButton({ onConfirm.e() }) { Text(stringResource(android.R.string.ok)) }
                    }
                }
            }
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
    }
}
