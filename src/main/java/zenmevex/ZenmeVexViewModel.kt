package zenmevex

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.gps.ParticipantRepository2
import app.gps.SelfieRepository
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SelfieOverlay

/**
 * The selfie screen of a followed participant: the event's selfie overlays, the followed
 * participants to take the selfie with, and uploading the photo.
 */
class ZenmeVexViewModel(
    val selfieRepository: SelfieRepository,
    val participantRepository: ParticipantRepository2,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val mutableOverlays = MutableLiveData<List<SelfieOverlay>>(emptyList())
    val overlays: LiveData<List<SelfieOverlay>> = mutableOverlays

    private val mutableFollowing = MutableLiveData<List<Participant>>(emptyList())
    val following: LiveData<List<Participant>> = mutableFollowing

    private val mutableUploaded = MutableLiveData<Boolean?>()
    val uploaded: LiveData<Boolean?> = mutableUploaded

    init {
        viewModelScope.launch {
            selfieRepository.getSelfieOverlays().data?.let { mutableOverlays.value = it }
            participantRepository.getFollowing().data?.let { mutableFollowing.value = it }
        }
    }

    fun upload(participantId: Long, image: ByteArray, overlayId: Any?) {
        viewModelScope.launch {
            val result = selfieRepository.uploadSelfie(participantId, image)
            mutableUploaded.value = result.isSuccess
            if (result.isSuccess) analyticsTracker.sender.send(AnalyticsEvent("selfie_uploaded", AnalyticsParams(overlayId, 8)))
        }
    }
}
