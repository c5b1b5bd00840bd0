package h8

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/** Builds a media player for [context] (media3's ExoPlayer.Builder does the work). */
class m_2(context: Context) {

    private val builder = ExoPlayer.Builder(context)

    /** The player. */
    fun a(): a0_2 = a0_2(builder.build())
}
