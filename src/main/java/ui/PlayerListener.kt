package ui

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import logging.DebugLog

/**
 * Hears the video player of [fragment]'s screen. When playing fails, the user is told why (no
 * connection: the network failed or timed out, or the video could not be played) and the screen
 * closes.
 */
class PlayerListener(private val fragment: Fragment) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        DebugLog.error(error, "Unrecoverable error while playing the video - error:" + error.errorCodeName)
        val activity = fragment.activity ?: return
        val offline = error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ||
            error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT
        val message = if (offline) R.string.failure_offline else R.string.failure_video_playback
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
