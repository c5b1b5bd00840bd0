package exoplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Process
import android.os.SystemClock
import com.google.android.exoplayer2.Player
import com.google.common.base.Supplier
import events.ListenerEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The player's playback thread. Work for it arrives as messages on [handler]: 17 a new playlist
 * ([MediaSourceListUpdate]), 7 release. The playing itself is handed back to the player on the
 * application thread.
 */
class InternalPlayer(private val player: ExoPlayerImpl, @JvmField val releaseTimeoutMs: Long) : Handler.Callback {

    private val thread = HandlerThread("ExoPlayer:Playback", Process.THREAD_PRIORITY_AUDIO).apply { start() }

    private val applicationHandler = Handler(player.applicationLooper)

    @JvmField val playbackLooper: Looper = thread.looper

    @JvmField val handler: Handler = Handler(playbackLooper, this)

    /** Set once the playback thread has released; read under this object's lock. */
    @JvmField @Volatile var released: Boolean = false

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_SET_MEDIA_SOURCES -> {
                val update = msg.obj as MediaSourceListUpdate
                applicationHandler.post { player.applyMediaSourceListUpdate(update) }
            }
            MSG_RELEASE -> {
                applicationHandler.post { player.releaseLibraryPlayer() }
                synchronized(this) {
                    released = true
                    (this as Object).notifyAll()
                }
                thread.quitSafely()
            }
            else -> return false
        }
        return true
    }

    /**
     * Waits, holding this object's lock, until [condition] gives true or [timeoutMs] has passed.
     * An interrupt does not end the wait early; the thread's interrupt flag is set again after.
     */
    fun waitUninterruptibly(condition: Supplier<*>, timeoutMs: Long) {
        val deadline = SystemClock.elapsedRealtime() + timeoutMs
        var remaining = timeoutMs
        var interrupted = false
        while (condition.get() != true && remaining > 0) {
            try {
                (this as Object).wait(remaining)
            } catch (e: InterruptedException) {
                interrupted = true
            }
            remaining = deadline - SystemClock.elapsedRealtime()
        }
        if (interrupted) Thread.currentThread().interrupt()
    }

    companion object {
        const val MSG_RELEASE = 7
        const val MSG_SET_MEDIA_SOURCES = 17
    }
}

/**
 * The player's listeners. A listener of the player library's events also hears the playing
 * player's own events. Events sent here go to every listener until [release].
 */
class ListenerSet(private val player: Player) {

    private val listeners = CopyOnWriteArrayList<Any>()

    private var released = false

    fun add(listener: Any) {
        if (released) return
        listeners.add(listener)
        if (listener is Player.EventListener) player.addListener(listener)
    }

    fun remove(listener: Any) {
        listeners.remove(listener)
        if (listener is Player.EventListener) player.removeListener(listener)
    }

    /** Sends [event] (one of the player's events, numbered by [eventFlag]) to every listener. */
    fun sendEvent(eventFlag: Int, event: ListenerEvent) {
        if (released) return
        for (listener in listeners) event.invoke(listener)
    }

    /** Drops every listener; no event is sent after this. */
    fun release() {
        for (listener in listeners) {
            if (listener is Player.EventListener) player.removeListener(listener)
        }
        listeners.clear()
        released = true
    }
}

/**
 * The player's hold on audio focus: it asks for focus while it is to play and gives it up when
 * it stops or pauses.
 */
class AudioFocusManager(context: Context) {

    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    private val focusListener = AudioManager.OnAudioFocusChangeListener { change ->
        if (change == AudioManager.AUDIOFOCUS_LOSS) {
            focusHeld = false
            (playerControl as? Player)?.playWhenReady = false
        }
    }

    private var focusHeld = false

    /** The player that focus changes pause (null once the player is released). */
    @JvmField var playerControl: Any? = null

    /**
     * Follows the player's state: focus is held while it is to play and not idle (state 1) or
     * ended (state 4). Gives whether the player may play (1) or must not (-1).
     */
    @Suppress("DEPRECATION")
    fun updateAudioFocus(playbackState: Int, playWhenReady: Boolean): Int {
        if (!playWhenReady || playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
            abandonAudioFocus()
            return if (playWhenReady) PLAYER_COMMAND_PLAY_WHEN_READY else PLAYER_COMMAND_DO_NOT_PLAY
        }
        if (!focusHeld) {
            val result = audioManager?.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
            focusHeld = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        return if (focusHeld) PLAYER_COMMAND_PLAY_WHEN_READY else PLAYER_COMMAND_DO_NOT_PLAY
    }

    @Suppress("DEPRECATION")
    fun abandonAudioFocus() {
        if (focusHeld) {
            audioManager?.abandonAudioFocus(focusListener)
            focusHeld = false
        }
    }

    companion object {
        const val PLAYER_COMMAND_DO_NOT_PLAY = -1
        const val PLAYER_COMMAND_PLAY_WHEN_READY = 1
    }
}

/** Pauses the player when audio is about to come out of the speaker (headphones unplugged). */
class AudioBecomingNoisyManager(context: Context, private val player: Player) {

    private val appContext = context.applicationContext

    private var receiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) player.playWhenReady = false
        }
    }.also { appContext.registerReceiver(it, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) }

    /** Stops listening. */
    fun disable() {
        receiver?.let { appContext.unregisterReceiver(it) }
        receiver = null
    }
}

/** Follows the device's media volume while its receiver is registered. */
class StreamVolumeManager(context: Context) {

    @JvmField val context: Context = context.applicationContext

    private val audioManager = this.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    /** The media volume last seen. */
    @Volatile
    var volume: Int = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        private set

    /** The receiver of volume changes; null once unregistered. */
    @JvmField var volumeReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: volume
        }
    }.also { this.context.registerReceiver(it, IntentFilter(VOLUME_CHANGED_ACTION)) }

    companion object {
        const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
    }
}

/** Posts the player's state updates to the application thread. */
class PlaybackInfoUpdateHandler(@JvmField val handler: Handler)

/**
 * Collects what the player reports for analytics (here the bandwidth samples) on [handler]'s
 * thread, until released.
 */
class AnalyticsCollector(@JvmField val handler: Handler) {

    private val samples = ArrayList<Long>()

    private var released = false

    /** A finished bandwidth sample of [bitrateEstimate] bits per second. */
    fun onBandwidthSample(bitrateEstimate: Long) {
        if (!released) samples.add(bitrateEstimate)
    }

    /** The samples seen, oldest first. */
    fun bandwidthSamples(): List<Long> = samples.toList()

    /** Drops what was collected; nothing is collected after this. */
    fun release() {
        released = true
        samples.clear()
    }
}
