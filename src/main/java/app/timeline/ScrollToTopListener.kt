/*
 * Shows or hides a fragment's scroll-to-top button whenever its list scrolls. The switch value
 * fixed at construction picks the fragment type the receiver is cast to and the binding views that
 * are read. On each scroll change the listener ignores the offsets it is given and instead asks
 * the list's LinearLayoutManager for U0(). It shows the button only when that value is above a
 * threshold.
 */
package app.timeline

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * The receiver must be the fragment type that matches the switch value, and its list must use a
 * LinearLayoutManager; otherwise the casts throw ClassCastException on the first scroll.
 */
class ScrollToTopListener(private val `$receiver`: Fragment, private val `$switch`: Int) :
    View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrolX: Int, scrollY: Int, oldScrolX: Int, oldScrollY: Int) {
        when (`$switch`) {
            0 -> {
                val v: TimelineFragment = `$receiver` as TimelineFragment
                // With U0() at 3 the button becomes VISIBLE; at 2 or less it is GONE.
                v.binding.scrollToTopButton.visibility = when {
                    (v.binding.timelineRecycler.layoutManager as LinearLayoutManager).U0() > 2 -> {
                        View.VISIBLE
                    }
                    else -> View.GONE
                }
            }
            1 -> {
                val v: SearchEventsFragment = `$receiver` as SearchEventsFragment
                // This branch uses a threshold of 1, so a U0() of 2 already shows the button,
                // unlike the other branches.
                v.binding.scrollToTopButton.visibility = when {
                    (v.binding.recyclerView.layoutManager as LinearLayoutManager).U0() > 1 -> {
                        View.VISIBLE
                    }
                    else -> View.GONE
                }
            }
            2 -> {
                val v: FindParticipantsFragment = `$receiver` as FindParticipantsFragment
                v.binding.scrollToTopButton.visibility = when {
                    (v.binding.recyclerView.layoutManager as LinearLayoutManager).U0() > 2 -> {
                        View.VISIBLE
                    }
                    else -> View.GONE
                }
            }
            3 -> {
                val v: SearchParticipantsFragment = `$receiver` as SearchParticipantsFragment
                v.binding.scrollToTopButton.visibility = when {
                    (v.binding.recyclerView.layoutManager as LinearLayoutManager).U0() > 2 -> {
                        View.VISIBLE
                    }
                    else -> View.GONE
                }
            }
            4 -> {
                val v: RankingListFragment = `$receiver` as RankingListFragment
                v.binding.scrollToTopButton.visibility = when {
                    (v.binding.recyclerView.layoutManager as LinearLayoutManager).U0() > 2 -> {
                        View.VISIBLE
                    }
                    else -> View.GONE
                }
            }
            else -> {
                // Any switch value other than 0 to 4 lands here and expects a
                // SearchRankingFragment.
                val v: SearchRankingFragment = `$receiver` as SearchRankingFragment
                v.binding.scrollToTopButton.visibility = when {
                    (v.binding.recyclerView.layoutManager as LinearLayoutManager).U0() > 2 -> {
                        View.VISIBLE
                    }
                    else -> View.GONE
                }
            }
        }
    }
}
