package nu.veldezo.event_core.feature.participant_detail

import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.chart.AnalyticsTracker
import app.events.LiveEvent
import com.github.lzyzsd.circleprogress.DonutProgress
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import logging.Logger
import nu.veldezo.event_core.databinding.FragmentParticipantDetailBottomSheetBinding
import nu.veldezo.event_core.global.Feature
import participant.detail.support.ParticipantDetailViewModel

/** The sender that the participant detail logs its views and clicks with. */
internal val AnalyticsTracker.client: analytics.AnalyticsSender
    get() = sender

/** Whether the feature is switched on for this app. */
internal val Feature.isEnabled: Boolean
    get() = isEnabled()

/** The ring around the participant's picture that shows the progress in the race. */
internal val FragmentParticipantDetailBottomSheetBinding.progressCircle: DonutProgress
    get() = participantProgress

/** The button that follows or unfollows the participant. */
internal val FragmentParticipantDetailBottomSheetBinding.followButton: MaterialButton
    get() = topFollowButton

/**
 * What the participant detail sheet keeps beside [ParticipantDetailViewModel]'s own state: the
 * follow request's progress and the "unlock plus" trigger. It lives as long as the view model.
 */
internal class ParticipantDetailSheetState : AutoCloseable {
    /** True while a follow or unfollow request runs. */
    val followLoading = MutableLiveData(false)

    /** Fires when the plus subscription is to be offered. */
    val unlockPlusEvent = LiveEvent()

    override fun close() = Unit

    companion object {
        private const val KEY = "nu.veldezo.event_core.feature.participant_detail.ParticipantDetailSheetState"

        fun of(viewModel: ParticipantDetailViewModel): ParticipantDetailSheetState =
            viewModel.getCloseable(KEY) ?: ParticipantDetailSheetState().also { viewModel.addCloseable(KEY, it) }
    }
}

internal val ParticipantDetailViewModel.followLoading: MutableLiveData<Boolean>
    get() = ParticipantDetailSheetState.of(this).followLoading

internal val ParticipantDetailViewModel.unlockPlusEvent: LiveEvent
    get() = ParticipantDetailSheetState.of(this).unlockPlusEvent

/** The participant's overall place, null while unknown. */
internal val ParticipantDetailViewModel.rankState: LiveData<Int?>
    get() = participant.map { it?.position() }

/** The participant's finished sports with their splits. */
internal val ParticipantDetailViewModel.splitsState
    get() = finishedSports

/** Whether the participant is being tracked live. */
internal val ParticipantDetailViewModel.trackingState: LiveData<Boolean>
    get() = participant.map { it?.isTracking() == true }

/** How often the open sheet asks the server for the participant's latest state. */
private const val POLL_INTERVAL_MILLIS = 15_000L

/** Asks the server for the participant's latest state, again and again while the caller runs. */
internal suspend fun ParticipantDetailViewModel.poll() {
    while (currentCoroutineContext().isActive) {
        Logger.d("POLLING: PARTICIPANT $participantId")
        participantRepository.refreshParticipant(participantId)
        delay(POLL_INTERVAL_MILLIS)
    }
}

/** A click on the map (not on a marker) lets go of the selected marker. */
internal fun ParticipantDetailViewModel.onMapClick() {
    mapViewModel.selectParticipant(null)
}
