/*
 * Holds the bodies of the tracking map ViewModel's background jobs, with header choosing which one
 * runs when the object is invoked inside a coroutine. Most bodies either loop on a fixed delay
 * until their scope is cancelled or run a single repository load. Results go through
 * CoroutineHelpers.handleResult or into the ViewModel's LiveData. Header 1 launches header 2 as
 * cache.updateJob.
 */
package app.tracking

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.chart.StateCollector
import app.config.isEnabled
import selection.EventSelection
import app.log.AppLog
import app.net.ssl.CoroutineHelpers
import app.time.TimeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.util.Date
import java.util.concurrent.TimeUnit

class TrackingJobLambda(
    private val cache: app.tracking.TrackingMapViewModel,
    private val header: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (header) {
            0 -> {
                // Suspends for as long as the scope lives, passing every sourceLiveData value to
                // StateCollector.
                cache.sourceLiveData.asFlow().collect(StateCollector(10, cache))
            }
            1 -> {
                // The loop always breaks after one pass, so it is a one-time check that runs only
                // after the settings expiry. updateJob is restarted only for a visible profile
                // whose settings are present and disabled.
                while (ZonedDateTime.now().isAfter(TimeConfig.settingsExpiry())) {
                    val profile = cache.profileRepository.fetchProfile()
                    if (profile != null && !profile.isHidden && profile.settings != null && !(profile.settings?.isEnabled ?: true)) {
                        cache.updateJob?.cancel()
                        cache.updateJob = null
                        cache.updateJob = cache.jobScope.launch { TrackingJobLambda(cache, 2)(this) }
                    }
                    break
                }
            }
            2 -> {
                while (true) {
                    val now = Date().time
                    // Example: once 15 000 ms have passed since startTime, the check succeeds.
                    // When this loop was started as updateJob by header 1, cancelling updateJob
                    // ends the loop at the next delay.
                    if ((now - cache.startTime) >= TimeUnit.SECONDS.toMillis(15)) {
                        cache.loadingChannel.value = true
                        cache.updateJob?.cancel()
                        cache.updateJob = null
                    }
                    delay(1000)
                }
            }
            3 -> {
                while (true) {
                    val scope = cache.viewModelScope
                    // Launches without waiting, so a participant update that takes longer than a
                    // second overlaps the next one.
                    scope.launch { ParticipantUpdateCoroutine(cache).invoke(this) }
                    delay(1000)
                }
            }
            4 -> {
                while (true) {
                    AppLog.debug("POLLING: FETCHING")
                    val passingsSource = cache.livePassingRepository
                    val result = CoroutineHelpers.fetch { passingsSource.fetchPassings() }
                    CoroutineHelpers.handleResult(result)
                    delay(60_000)
                }
            }
            5 -> {
                val weatherRepo = cache.weatherRepository
                val ev = EventSelection.event.value
                // With no selected event, weather is fetched for 0.0, 0.0; a null result leaves
                // weatherState unchanged.
                val lat = ev?.latitude ?: 0.0
                val lon = ev?.longitude ?: 0.0
                val current = weatherRepo.fetch(lat, lon, 60)
                current?.let {
                    AppLog.debug("Current weather retrieved: $current")
                    cache.weatherState.value = current
                }
            }
            6 -> {
                val reloadPart = cache.participantsRepository.load()
                CoroutineHelpers.handleResult(reloadPart)
            }
            7 -> {
                if (isEnabled()) {
                    val result = cache.profileRepository.fetchEvent()
                    CoroutineHelpers.handleResult(result)
                }
            }
            else -> {
                // Every header not listed above, including negative ones, reloads races.
                val result = cache.raceRepository.load()
                CoroutineHelpers.handleResult(result)
            }
        }
    }
}
