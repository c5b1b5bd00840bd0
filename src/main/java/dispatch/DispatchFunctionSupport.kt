package dispatch

import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.databinding.FragmentEventsListBinding
import nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding

/*
 * Members that DispatchFunction reads under its own names.
 */

/** The events list's header list. */
internal val FragmentEventsListBinding.primaryList: RecyclerView
    get() = recyclerView

/** The events list's list of events. */
internal val FragmentEventsListBinding.secondaryList: RecyclerView
    get() = recyclerView2

/** The global profile's list. */
internal val FragmentProfileGlobalBinding.recyclerView: RecyclerView
    get() = futureRecyclerView

/** What identifies a destination. */
internal data class DestinationInfo(val id: Int)

/** Where a navigation graph starts. */
internal data class StartInfo(val startId: Int)

internal val NavDestination.info: DestinationInfo
    get() = DestinationInfo(id)

internal val NavGraph.startInfo: StartInfo
    get() = StartInfo(startDestinationId)

/** The plain text. */
internal val AnnotatedString.b: String
    get() = text
