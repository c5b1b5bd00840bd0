/*
 * Holds the state of the share-result screen for one participant, whose id is read from saved
 * state. The participant, race and sponsor timeline LiveData are turned into flows and combined
 * with split rows. ResultsFlowMapper turns splits into rows, and then turns the combined tuple
 * into a ShareResultState that is exposed as a StateFlow. On creation it launches a refresh of the
 * participant, and it can also stretch a bitmap to 1080x1920.
 */
package app.results.share

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import selection.EventSelection
import app.gps.ConfigStore
import app.gps.LocalStore
import app.gps.ParticipantRepository2
import app.gps.ProfileRepository
import app.gps.RaceRepository
import app.lifecycle.asEvent
import app.logging.DebugLog
import app.util.Quadruple
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant

class ShareResultViewModel(
    savedStateHandle: SavedStateHandle,
    val application: Application,
    val profileRepository: ProfileRepository,
    val participantRepository: ParticipantRepository2,
    val raceRepository: RaceRepository,
    eventRepository: LocalStore,
    timelineRepository: ConfigStore
) : LoadingViewModel() {
    /**
     * checkNotNull throws IllegalStateException when the "participantId" argument is missing, so
     * the view model cannot be created without it.
     */
    val participantId: Long = checkNotNull(savedStateHandle.get<Long>("participantId"))

    val participant: LiveData<Participant?> = participantRepository.getParticipantLiveData(participantId)

    val matchFlagValue = MutableLiveData<Boolean>()
    val matchFlagValueLive: LiveData<Boolean> = matchFlagValue

    val matchFlag = MutableLiveData<Boolean>()
    val matchFlagLive = matchFlag.asEvent()

    val ownResultFlag = MutableLiveData<Boolean>()
    val ownResultFlagLive = ownResultFlag.asEvent()

    /**
     * receiveAsFlow hands each buffered value to just one collector and does not broadcast it.
     */
    val resultsChannel = Channel<Any>(Channel.BUFFERED)
    val resultsFlow: Flow<Any> = resultsChannel.receiveAsFlow()

    /**
     * switchMap drops the previous race query and runs a new one each time the participant
     * LiveData emits.
     */
    val raceChanges = participant.switchMap { raceRepository.getRaceForParticipant(it) }

    val eventSelection = EventSelection.selectedEvent.switchMap { eventRepository.getEvent(it) }

    val shareContent: StateFlow<ShareResultState>

    init {
        // The mapper emits from inside this builder's own coroutine while collecting the splits,
        // which keeps flow's rule that emission happens in the collecting context.
        val splitRows = flow<Any?> {
            participantRepository.getSportSplits(participantId)
                .collect(ResultsFlowMapper(0, this, this@ShareResultViewModel))
        }
        val sponsors = timelineRepository.getTimeline().asFlow()
            .map { updates -> updates.filterIsInstance<ListUpdate.Sponsors>() }
        // combine emits nothing until all four sources have produced a value, and after that any
        // new value is paired with the latest values of the other three.
        val combined = combine(
            raceChanges.asFlow(),
            splitRows,
            sponsors,
            participant.asFlow()
        ) { race, rows, sponsorUpdates, shownParticipant ->
            Quadruple(race, rows, sponsorUpdates, shownParticipant)
        }
        // The builder's collector is cast to accept Any? so that the mapper can use it, and with
        // kind 1 the mapper only emits ShareResultState values.
        shareContent = flow<ShareResultState> {
            @Suppress("UNCHECKED_CAST")
            val downstream = this as FlowCollector<Any?>
            // WhileSubscribed starts the upstream with the first collector and stops it when the
            // last one leaves, and the screen sees an empty state until then.
            combined.collect(ResultsFlowMapper(1, downstream, this@ShareResultViewModel))
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ShareResultState())
    }

    val refreshTrigger = MutableStateFlow(0)
    val refreshFlow: StateFlow<Int> = refreshTrigger.asStateFlow()

    init {
        // Runs once when the view model is constructed, and the result of refreshParticipant goes
        // to handleApiResult.
        viewModelScope.launch {
            ParticipantCheckCoroutine(1, this@ShareResultViewModel).run()
        }
    }

    /** Stretches the bitmap to 1080x1920 unless it already has that size. */
    private fun formatBitmap(bitmap: Bitmap): Bitmap {
        // A bitmap that is already the target size is returned as the same object, not a copy.
        if (bitmap.width == 1080 && bitmap.height == 1920) {
            return bitmap
        }
        return try {
            val config = Bitmap.Config.ARGB_8888
            val copy = bitmap.copy(config, true)
            val formatted = Bitmap.createBitmap(1080, 1920, config)
            val canvas = Canvas(formatted)
            val matrix = Matrix()
            // The axes are scaled separately, so the aspect ratio is not kept, and a 1000x1000
            // input is scaled by 1.08 horizontally and 1.92 vertically.
            matrix.postScale(1080.toFloat() / copy.width, 1920.toFloat() / copy.height)
            canvas.drawBitmap(copy, matrix, null)
            // Only an intermediate copy that is a distinct object is recycled, so the caller's
            // bitmap stays usable.
            if (copy != bitmap) {
                copy.recycle()
            }
            DebugLog.debug(
                "Formatted bitmap: original ${bitmap.width}x${bitmap.height} \u2192 " +
                    "${formatted.width}x${formatted.height} (stretched to fill)"
            )
            formatted
        } catch (e: Exception) {
            DebugLog.error(e, "Error formatting bitmap to 1080x1920")
            try {
                Bitmap.createScaledBitmap(bitmap, 1080, 1920, true)
            } catch (e1: Exception) {
                DebugLog.error(e1, "Fallback bitmap formatting also failed")
                bitmap
            }
        }
    }
}
