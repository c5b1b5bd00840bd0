package h8

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

/**
 * A media3 player ([player] does all the work), with the short names under which the screens set
 * up their background videos: [B] sets the media, [x] prepares it, [G] loops it, [D] sets whether
 * it plays once ready, [E] mutes it and [y] releases the player.
 */
class a0_2(private val player: ExoPlayer) : ExoPlayer by player {

    fun B(source: MediaSource) = player.setMediaSource(source)

    fun x() = player.prepare()

    /** Plays the media over and over. */
    fun G() {
        player.repeatMode = Player.REPEAT_MODE_ALL
    }

    fun D(playWhenReady: Boolean) {
        player.playWhenReady = playWhenReady
    }

    /** Plays without sound (a background video). */
    fun E() {
        player.volume = 0f
    }

    fun y() = player.release()
}
