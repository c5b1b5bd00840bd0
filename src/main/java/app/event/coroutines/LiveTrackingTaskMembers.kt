package app.event.coroutines

import analytics.Analytics
import analytics.AnalyticsSender
import app.tracking.LiveTrackingViewModel
import appcontext.ProductContext
import com.google.firebase.analytics.FirebaseAnalytics
import gps.GpsTrackingMode
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/*
 * What the live-tracking tasks (EventTaskCoroutine 23 to 26) call on the live-tracking view model
 * besides its members: its loading state, its analytics and the actions that select a
 * participant and start, resume and stop the user's own GPS tracking.
 */

/** Shows the loading state (written on the main dispatcher). */
suspend fun LiveTrackingViewModel.startLoading() = showLoading()

/** Clears the loading state (after a short delay, so the indicator does not flicker). */
suspend fun LiveTrackingViewModel.stopLoading() = hideLoading()

/** The analytics that the live-tracking screen reports its clicks to. */
val LiveTrackingViewModel.analytics: Analytics
    get() = Analytics(AnalyticsSender(FirebaseAnalytics.getInstance(ProductContext.application)))

/** Selects the participant to follow. */
val LiveTrackingViewModel.participantAction: LiveTrackingActions.ParticipantAction
    get() = LiveTrackingActions.ParticipantAction(this)

/** Stops (pauses or finishes) the user's own GPS tracking. */
val LiveTrackingViewModel.stopActions: LiveTrackingActions.StopAction
    get() = LiveTrackingActions.StopAction(this)

/** Starts the user's own GPS tracking in the followed participant's race. */
val LiveTrackingViewModel.startActions: LiveTrackingActions.StartAction
    get() = LiveTrackingActions.StartAction(this)

/** Resumes the user's paused GPS tracking. */
val LiveTrackingViewModel.updateActions: LiveTrackingActions.UpdateAction
    get() = LiveTrackingActions.UpdateAction(this)

object LiveTrackingActions {

    /** Loads participant [participantId] from the backend, then makes it the followed one. */
    class ParticipantAction(private val viewModel: LiveTrackingViewModel) {
        suspend fun execute(participantId: Long) {
            viewModel.participantsRepository.refreshParticipant(participantId)
            viewModel.selectedParticipantId.value = participantId
        }
    }

    /**
     * Leaves the current tracking session in [GpsTrackingMode.sessionState]; finishing it also
     * stops the tracking service. Without a session there is nothing to stop.
     */
    class StopAction(private val viewModel: LiveTrackingViewModel) {
        suspend fun stop(mode: GpsTrackingMode) {
            val repository = viewModel.gpsLiveTrackingRepository
            val session = repository.currentSession() ?: return
            when (mode) {
                GpsTrackingMode.PAUSE -> repository.pauseSession(session.participantId)
                GpsTrackingMode.FINISH -> repository.finishSession(session.participantId)
            }
            val context = ProductContext.applicationOrNull
            if (mode == GpsTrackingMode.FINISH && context != null) GpsTrackingService.stop(context)
        }
    }

    /** Starts tracking the followed participant's race; [onStarted] runs once its start passing is sent. */
    class StartAction(private val viewModel: LiveTrackingViewModel) {
        fun start(onStarted: () -> Unit) = viewModel.startRaceTracking(onStarted)
    }

    /**
     * Resumes the paused tracking session and its tracking service; [onResumed] runs once it is
     * running again. Without a session nothing is resumed.
     */
    class UpdateAction(private val viewModel: LiveTrackingViewModel) {
        suspend fun update(onResumed: () -> Unit) {
            val repository = viewModel.gpsLiveTrackingRepository
            val session = repository.currentSession() ?: return
            repository.resumeSession(session.participantId)
            val context = ProductContext.applicationOrNull
            if (context != null) GpsTrackingService.start(context, session.participantId)
            onResumed()
        }
    }
}
