package app.participants

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ListSmoothScroller
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import formatting.DurationFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import selection.EventSelection
import ui.FragmentDependencies

/** The navigation of the find participants screen, looked up on first use. */
internal val FindParticipantsFragment.args: Lazy<NavController>
    get() = FragmentDependencies.lazyDependency(this)

/** The position that the scroller brings into view. */
internal var ListSmoothScroller.a: Int
    get() = targetPosition
    set(value) {
        targetPosition = value
    }

/** Starts [scroller] on this layout manager's list. */
internal fun RecyclerView.LayoutManager.I0(scroller: RecyclerView.SmoothScroller) = startSmoothScroll(scroller)

/** Opens the detail of the participant [participantId] of the selected event. */
internal fun DurationFormatter.openParticipant(navController: NavController, participantId: Long) {
    navController.navigate(
        R.id.action_global_participantDetailFragment,
        bundleOf("participantId" to participantId, "eventId" to EventSelection.eventId()),
    )
}

/** Shows [list] in this participant list, with a "load next" row when [hasMore] is set. */
internal fun ParticipantListAdapter.submitParticipants(list: List<Participant>, hasMore: Boolean) =
    ParticipantListAdapter.submitParticipants(this, list, hasMore)

/** Sets the value to [update] when it still is [expect] (any value when [expect] is null). */
internal fun <T> MutableStateFlow<T>.n(expect: Any?, update: T) {
    if (expect == null) value = update else compareAndSet(expect as T, update)
}

/** The list differ of this adapter: [AdapterDiffer.b] shows a new list. */
internal val ListAdapter<*, *>.d: AdapterDiffer
    get() = AdapterDiffer(this)

/** Shows lists in a list adapter. */
internal class AdapterDiffer(private val adapter: ListAdapter<*, *>) {
    /** Shows [items]; [commitCallback] runs once they are shown. */
    @Suppress("UNCHECKED_CAST")
    fun b(items: List<*>, commitCallback: Runnable?) =
        (adapter as ListAdapter<Any?, *>).submitList(items as List<Any?>, commitCallback)
}

/** Goes up one screen; true when a screen was left. */
internal fun NavController.e(): Boolean = navigateUp()
