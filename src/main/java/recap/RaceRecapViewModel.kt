package recap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.gps.ParticipantRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Where the race recap video of a participant stands. */
enum class RecapVideoStatus {
    /** Nothing requested yet. */
    Idle,

    /** The video's address is being fetched. */
    Loading,

    /** The video file is being downloaded. */
    Downloading,

    /** The video is downloaded and can be played or shared. */
    Ready,

    /** Fetching or downloading the video failed. */
    Failed,
}

/** The race recap screen's state: the video's status, its local file and download progress. */
data class RaceRecapState(
    val status: RecapVideoStatus = RecapVideoStatus.Idle,
    val videoPath: String? = null,
    val progress: Float = 0f,
)

/**
 * The race recap video of one participant ("participantId" argument): the recap is requested
 * from the participant repository and its video downloaded for playing and sharing.
 */
class RaceRecapViewModel(
    handle: SavedStateHandle,
    val participantRepository: ParticipantRepository,
) : ViewModel() {

    val participantId: Long = handle.get<Long>("participantId") ?: -1L

    private val _state = MutableStateFlow(RaceRecapState())

    /** Written by the recap tasks; the screen reads [uiState]. */
    val state: MutableStateFlow<RaceRecapState> get() = _state

    val uiState: StateFlow<RaceRecapState> = _state.asStateFlow()

    fun onLoading() = _state.update { it.copy(status = RecapVideoStatus.Loading, progress = 0f) }

    fun onProgress(progress: Float) =
        _state.update { it.copy(status = RecapVideoStatus.Downloading, progress = progress.coerceIn(0f, 1f)) }

    fun onDownloaded(path: String) =
        _state.update { it.copy(status = RecapVideoStatus.Ready, videoPath = path, progress = 1f) }

    fun onFailed() = _state.update { it.copy(status = RecapVideoStatus.Failed) }
}
