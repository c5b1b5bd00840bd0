package app.timeline

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.databinding.FragmentSearchRankingsBinding

/** Adapter position of the first visible row, or RecyclerView.NO_POSITION when none is shown. */
internal fun LinearLayoutManager.U0(): Int = findFirstVisibleItemPosition()

/** The search ranking screen's list. */
internal val FragmentSearchRankingsBinding.recyclerView: RecyclerView
    get() = recycler

/** The find participants screen's participant list. */
internal val nu.veldezo.event_core.databinding.FragmentFindParticipantsBinding.recyclerView: RecyclerView
    get() = recycler
