package recapvideo

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The full-screen race recap video. It plays the video at the "videoUrl" argument, or the app's
 * own race recap video when none is given, from the start and on repeat. The player lives as
 * long as this view model, so playback outlives the screen's view; it is released when the view
 * model is cleared.
 */
class RaceRecapVideoViewModel(application: Application, handle: SavedStateHandle) : AndroidViewModel(application) {

    private val videoUri: Uri = handle.get<String>(ARG_VIDEO_URL)?.let(Uri::parse)
        ?: Uri.parse("android.resource://${application.packageName}/${R.raw.race_recap_background_video}")

    private val playerState = MutableStateFlow<ExoPlayer?>(null)

    /** The player of the video; null until it has been made and after it is released. */
    val player: StateFlow<ExoPlayer?> = playerState.asStateFlow()

    init {
        val exoPlayer = ExoPlayer.Builder(application).build()
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri))
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        playerState.value = exoPlayer
    }

    /** Pauses the video; it goes on from the same place when played again. */
    fun stopPlayback() {
        playerState.value?.pause()
    }

    override fun onCleared() {
        playerState.value?.release()
        playerState.value = null
    }

    companion object {
        const val ARG_VIDEO_URL = "videoUrl"
    }
}
