package app.tracking

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import appcontext.ProductContext
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.PassingTriggerType
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/**
 * Starts the live GPS tracking of [participant] in [race] from [viewModel]: a tracking session is
 * stored (passings found by distance when the race moves participants by distance, else by its
 * timeline), the tracking service is started and the passing of [timingLoop] (the race's first
 * loop) is reported now; [mapCallback] then runs (after that passing).
 */
class RaceTrackingCoroutine(
    val viewModel: LiveTrackingViewModel,
    val participant: Participant,
    val race: Race,
    val timingLoop: TimingLoop,
    val mapCallback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val type = if (race.passingTriggerType == PassingTriggerType.DISTANCE) GpsTrackingService.Type.DISTANCE else GpsTrackingService.Type.TIMELINE
        val context: Context? = ProductContext.applicationOrNull
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val gpsEnabled = locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)
        viewModel.showLoading()
        try {
            viewModel.gpsLiveTrackingRepository.startSession(participant, race, type.value, gpsEnabled)
            if (context != null) GpsTrackingService.start(context, participant.id)
        } finally {
            viewModel.hideLoading()
        }
        TimingLoopPassingCoroutine(timingLoop, ZonedDateTime.now(), participant, race, type, viewModel, mapCallback).invoke(scope)
    }
}
