package ui

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import logging.DebugLog

/**
 * Hears the video player of [fragment]'s screen. When playing fails, the user is told why (no
 * connection, or the video could not be played) and the screen closes.
 */
class PlayerListener(private val fragment: Fragment) : Player.EventListener {

    override fun onPlayerError(error: ExoPlaybackException) {
        DebugLog.error(error, "Unrecoverable error while playing the video - error: ${error.message}")
        val activity = fragment.activity ?: return
        val offline = error.type == ExoPlaybackException.TYPE_SOURCE &&
            error.sourceException is HttpDataSource.HttpDataSourceException &&
            error.sourceException !is HttpDataSource.InvalidResponseCodeException
        val message = if (offline) R.string.failure_offline else R.string.failure_video_playback
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
