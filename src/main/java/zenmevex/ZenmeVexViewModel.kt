package zenmevex

import analytics.Analytics
import analytics.AnalyticsEvent
import android.graphics.Bitmap
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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

    // ---- what the selfie camera screen reads and calls ----

    /** The screen's analytics, sending through [analyticsTracker]'s sender. */
    val analytics: Analytics
        get() = Analytics(analyticsTracker.sender)

    /** The participant the selfie is taken with, or null for none. */
    val participantId = MutableLiveData<Long?>()

    /** True until the camera reports its first state. */
    val cameraLoading = MutableLiveData(true)

    /** The overlay shown over the camera, or null before one is chosen. */
    var selectedOverlay: SelfieOverlay? = null

    /** Whether the flashlight (torch) is on. */
    val flashlightOn = MutableLiveData(false)

    /** True while a picture is being taken and turned into a selfie. */
    val capturing = MutableLiveData(false)

    /** The finished selfie, or null while the camera is shown. */
    val selfieResult = MutableLiveData<Bitmap?>()

    /**
     * The overlays paired with the chosen participant (from the followed participants); it emits
     * again whenever either changes.
     */
    val overlaysWithParticipant: LiveData<Pair<List<SelfieOverlay>?, Participant?>> =
        MediatorLiveData<Pair<List<SelfieOverlay>?, Participant?>>().apply {
            val update = {
                val id = participantId.value
                value = Pair(overlays.value, following.value?.firstOrNull { it.id == id })
            }
            addSource(overlays) { update() }
            addSource(following) { update() }
            addSource(participantId) { update() }
        }

    init {
        // The followed participants come first, so the overlays' pages are drawn for the chosen one.
        viewModelScope.launch {
            participantRepository.getFollowing().data?.let { mutableFollowing.value = it }
            selfieRepository.getSelfieOverlays().data?.let { mutableOverlays.value = it }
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
