package recap

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.event.coroutines.EventTaskCoroutine
import app.gps.ParticipantRepository
import app.recap.RecapMainAction
import app.recap.RecapNoReplay
import app.recap.RecapNotShareable
import app.recap.RecapPlayable
import app.recap.RecapReady
import app.recap.RecapReplay
import app.recap.RecapShareState
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import share.ShareIntentBuilder
import timber.log.Timber

/** Where the race recap video of a participant stands. */
enum class RecapVideoStatus {
    /** Nothing requested (yet, or again after the request was cancelled). */
    Idle,

    /** The video's address is being asked of the backend, which renders the recap. */
    Loading,

    /** The video file is being downloaded. */
    Downloading,

    /** The video is downloaded and can be played or shared. */
    Ready,

    /** Fetching or downloading the video failed. */
    Failed,
}

/**
 * The race recap screen's state: the video's [status], its downloaded file ([videoPath]), the
 * download's [progress], the [participant] whose recap it is and the [player] that plays the
 * downloaded video while the screen shows it. The other members are what the screen reads from
 * these.
 */
data class RaceRecapState(
    val status: RecapVideoStatus = RecapVideoStatus.Idle,
    val videoPath: String? = null,
    val progress: Float = 0f,
    val participant: Participant? = null,
    val player: ExoPlayer? = null,
) {
    /** The step the recap is at (the screen's name for [status]). */
    val phase: RecapVideoStatus get() = status

    /** How far the current step has come, from 0 to 1 (the download's [progress]). */
    val subPhase: Float get() = progress

    /** Whether the video file is being downloaded. */
    val isDownloading: Boolean get() = status == RecapVideoStatus.Downloading

    /** Whether the backend is being asked for the video (it renders the recap meanwhile). */
    val isProcessing: Boolean get() = status == RecapVideoStatus.Loading

    /** The race of the recap: the participant's race, null until the participant is known. */
    val race: Race? get() = participant?.race

    /** The line under the participant's name ("#start number · race"), null while there is none. */
    val subtitle: String? get() = participant?.subtitle()?.takeIf { it.isNotBlank() }

    /** The downloaded file to play, once the video is ready. */
    val replay: RecapReplay
        get() {
            val path = videoPath
            return if (status == RecapVideoStatus.Ready && path != null) RecapPlayable(path) else RecapNoReplay
        }

    /** The downloaded file to share, once the video is ready. */
    val shareState: RecapShareState
        get() {
            val path = videoPath
            return if (status == RecapVideoStatus.Ready && path != null) RecapReady(path) else RecapNotShareable
        }

    /** What the screen's main button does in this state. */
    val mainState: RecapMainAction
        get() = when (status) {
            RecapVideoStatus.Idle -> RecapMainAction.Start
            RecapVideoStatus.Loading, RecapVideoStatus.Downloading -> RecapMainAction.Wait
            RecapVideoStatus.Ready -> RecapMainAction.Play
            RecapVideoStatus.Failed -> RecapMainAction.Retry
        }
}

/** The race recap state under the name the compiled screen collects it by. */
typealias RecapState = RaceRecapState

/**
 * The race recap video of one participant ("participantId" argument): the recap is asked of the
 * backend (task 15 of the event tasks, which downloads it into [videoFile]), then played in the
 * screen and shared with other apps. The participant is looked up for the screen's title lines.
 */
class RaceRecapViewModel(
    application: Application,
    handle: SavedStateHandle,
    val participantRepository: ParticipantRepository,
) : AndroidViewModel(application) {

    val participantId: Long = handle.get<Long>("participantId") ?: -1L

    private val _state = MutableStateFlow(RaceRecapState())

    /** Written by the recap tasks; the screen reads [uiState]. */
    val state: MutableStateFlow<RaceRecapState> get() = _state

    val uiState: StateFlow<RaceRecapState> = _state.asStateFlow()

    /** The request and download under way, null when none runs. */
    private var recapJob: Job? = null

    /** Where the recap video of this participant is downloaded to (the app's cache). */
    val videoFile: File
        get() = File(File(getApplication<Application>().cacheDir, "race_recap"), "race_recap_$participantId.mp4")

    init {
        viewModelScope.launch {
            val participant = participantRepository.getParticipant(participantId)
            _state.update { it.copy(participant = participant) }
        }
        requestRecap()
    }

    /**
     * Asks the backend for the recap video and downloads it; does nothing while a request runs.
     * A player of an earlier video is released first.
     */
    fun requestRecap() {
        if (recapJob?.isActive == true) return
        releasePlayer()
        _state.update { it.copy(status = RecapVideoStatus.Loading, videoPath = null, progress = 0f) }
        val target = videoFile
        target.parentFile?.mkdirs()
        recapJob = viewModelScope.launch(block = EventTaskCoroutine(15, this, target.absolutePath, null))
    }

    /** The main button: starts or retries the request, or plays the video once it is ready. */
    fun onMainButtonClicked() {
        when (_state.value.mainState) {
            RecapMainAction.Start, RecapMainAction.Retry -> requestRecap()
            RecapMainAction.Play -> play()
            RecapMainAction.Wait -> Unit
        }
    }

    /** Plays the video from the start when it has ended, else from where it is. */
    private fun play() {
        if (_state.value.player == null) initializePlayer()
        val player = _state.value.player ?: return
        if (player.playbackState == Player.STATE_ENDED) player.seekTo(0L)
        player.play()
    }

    /** Makes the player of the downloaded video; does nothing while there is one or no video. */
    fun initializePlayer() {
        val current = _state.value
        if (current.player != null) return
        val playable = current.replay as? RecapPlayable ?: return
        val player = ExoPlayer.Builder(getApplication()).build()
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(playable.path))))
        player.prepare()
        _state.update { it.copy(player = player) }
    }

    /** Releases the player, if there is one (the screen leaves, or the video is requested again). */
    fun releasePlayer() {
        val player = _state.value.player ?: return
        _state.update { it.copy(player = null) }
        player.release()
    }

    /** Stops the request or download under way; the main button can start it again. */
    fun cancelVideoRendering() {
        recapJob?.cancel()
        recapJob = null
        _state.update {
            if (it.status == RecapVideoStatus.Loading || it.status == RecapVideoStatus.Downloading) {
                it.copy(status = RecapVideoStatus.Idle, progress = 0f)
            } else {
                it
            }
        }
    }

    /** Offers the downloaded video to other apps through the system's share sheet. */
    fun onShareVideoClick() {
        val ready = _state.value.shareState as? RecapReady ?: return
        val context = getApplication<Application>()
        val file = File(ready.path)
        if (!file.exists()) {
            onFailed()
            return
        }
        try {
            // The cropper's file provider serves the cache, where the video was downloaded.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".cropper.fileprovider", file)
            val builder = ShareIntentBuilder(context).setStream(uri)
            builder.intent.type = "video/mp4"
            builder.intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            builder.chooserTitle = context.getString(R.string.abc_shareactionprovider_share_with)
            val chooser = builder.createChooserIntent()
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app can share the race recap video")
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "The race recap video cannot be shared")
        }
    }

    fun onLoading() = _state.update { it.copy(status = RecapVideoStatus.Loading, progress = 0f) }

    fun onProgress(progress: Float) =
        _state.update { it.copy(status = RecapVideoStatus.Downloading, progress = progress.coerceIn(0f, 1f)) }

    fun onDownloaded(path: String) =
        _state.update { it.copy(status = RecapVideoStatus.Ready, videoPath = path, progress = 1f) }

    fun onFailed() = _state.update { it.copy(status = RecapVideoStatus.Failed) }

    override fun onCleared() {
        recapJob?.cancel()
        releasePlayer()
    }
}
