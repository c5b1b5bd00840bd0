package replaydetail

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import replay.fullscreen.listeners.ReplayClickListener
import replay.fullscreen.listeners.ReplayComponentFactory
import replay.fullscreen.listeners.ReplayInsetsListener
import replay.fullscreen.listeners.ReplayStateObserver

/** The full-screen replay's observers and callbacks, chosen by kind. */
typealias FullScreenCallback = ReplayStateObserver

/** The full-screen replay's buttons. */
typealias FullScreenClickListener = ReplayClickListener

/** The full-screen replay's window insets. */
typealias FullScreenInsetsListener = ReplayInsetsListener

/** The full-screen replay's map (kind 0) and passing pages (other kinds), made on first use. */
typealias FullScreenLazyLambda = ReplayComponentFactory

/**
 * View model owners of the full-screen replay, chosen by [kind]: the activity's view model
 * store (0), creation extras (1) and factory (2) for the view model shared with the replay
 * screens, and the screen itself (3) as the owner of its own detail view model.
 */
class FullScreenViewModelLambda(val fragment: RaceReplayFullScreenFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}

/**
 * Page changes of the full-screen replay's passing pager, chosen by [kind]: for the screen
 * (kind 0) a newly shown page clears the marker selected on the map, which belonged to the
 * page before; for the page indicator (kind 2) the indicator redraws at the new page; for the
 * profile setup screen (kind 4) its page indicator selects the new page.
 */
class PageChangeCallback(val kind: Int, val target: Any) : ViewPager2.OnPageChangeCallback() {

    private var currentPage = -1

    override fun onPageSelected(position: Int) {
        val previous = currentPage
        currentPage = position
        when (kind) {
            0 -> if (previous != -1 && previous != position) {
                (target as RaceReplayFullScreenFragment).viewModel.deselectMarker(null)
            }
            // The profile setup's pager: its indicator follows the page that is shown.
            4 -> (target as ProfileSetupFragment).binding.pageIndicatorView.setSelection(position)
            else -> (target as View).invalidate()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (kind != 0 && kind != 4) (target as View).invalidate()
    }
}

/**
 * The full-screen replay's controls sheet: the state it is to take ([bottomSheetState], one of
 * the bottom sheet states; hidden at first). The screen's buttons set it and the screen applies
 * each new state to the sheet, observing it as [passings].
 */
class ParticipantDetailViewModel(handle: SavedStateHandle) : ViewModel() {

    /** The participant the detail opened for ("participantId" argument). */
    val participantId: Long = handle.get<Long>("participantId") ?: -1L

    val bottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)

    /** The sheet states, as the screen observes them. */
    val passings: LiveData<Int>
        get() = bottomSheetState
}
