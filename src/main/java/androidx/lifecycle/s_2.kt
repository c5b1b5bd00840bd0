package androidx.lifecycle

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.profile.setup.ProfileSetupPagerAdapter
import app.ranking.RankingViewModel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode

/**
 * An observer whose handling [kind] picks; each kind serves one screen and [target] is what that
 * screen hands in (the fragment, or the compose state to fill). [b] takes a value as
 * [onChanged] does.
 */
class s_2(@JvmField val kind: Int, @JvmField val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) = b(value)

    fun b(value: Any?) {
        when (kind) {
            // Route map: the first map state is the view mode the map starts in.
            1 -> if (value != null) (target as RouteMapFragment).setMapViewMode(value as MapViewMode)

            // Edit profile screens: a saved change closes the screen, a failed one says so and
            // keeps the input.
            6, 11, 12, 17 -> onSaved(target as Fragment, value as Boolean?)

            // Live data followed as compose state.
            13 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Any?>).value = value
            }

            // Profile setup: the pages depend on the profile, so the pager is built once it is
            // known.
            14 -> {
                val fragment = target as ProfileSetupFragment
                val adapter = ProfileSetupPagerAdapter(fragment, value as Profile?)
                fragment.pagerAdapter = adapter
                fragment.setupViewModel.pageCount = adapter.a()
                fragment.binding.pager.adapter = adapter
            }

            // Find participants: an app-wide UI event reloads the lists.
            19 -> {
                val fragment = target as FindParticipantsFragment
                fragment.viewModel.reload()
            }

            // Search participants: an app-wide UI event runs the current search again.
            20 -> {
                val fragment = target as SearchParticipantsFragment
                fragment.viewModel.search(fragment.binding.input.text.toString(), true)
            }

            // Scan QR: a finished scan (its message is reported elsewhere) hides the progress and
            // lets the scanner read the next code.
            21 -> {
                val fragment = target as ScanQrFragment
                fragment.binding.progress.visibility = android.view.View.GONE
                fragment.binding.scanner.c()
            }

            // Search ranking: when the event list changes, the rankings are searched again with
            // the current query.
            24 -> {
                val fragment = target as SearchRankingFragment
                val viewModel = ViewModelProvider(fragment)[RankingViewModel::class.java]
                viewModel.search(viewModel.searchQueryLiveData.value, true)
            }

            else -> throw IllegalStateException("No observer of kind $kind")
        }
    }

    private fun onSaved(fragment: Fragment, saved: Boolean?) {
        if (saved == true) {
            fragment.findNavController().navigateUp()
        } else if (saved == false) {
            Toast.makeText(fragment.requireContext(), R.string.general_oops, Toast.LENGTH_SHORT).show()
        }
    }
}
