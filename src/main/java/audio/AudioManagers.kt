package audio

import android.content.Context
import android.media.AudioManager

/** Access to the system audio service. */
object AudioManagers {

    @JvmStatic
    fun getAudioManager(context: Context): AudioManager =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
