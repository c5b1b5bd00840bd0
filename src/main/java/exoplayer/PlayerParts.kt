package exoplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.Clock
import com.google.common.base.Supplier
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The player's playback-thread side. Work for it arrives as messages on [handler], which runs on
 * the player library's playback thread: 17 a new playlist ([MediaSourceListUpdate]), 7 release.
 * The playing itself is handed back to the player on the application thread.
 */
class InternalPlayer(private val player: ExoPlayerImpl, @JvmField val releaseTimeoutMs: Long) : Handler.Callback {

    private val applicationHandler = Handler(player.applicationLooper)

    /** The library player's playback thread's looper. */
    @JvmField val playbackLooper: Looper = player.playbackLooper

    @JvmField val handler: Handler = Handler(playbackLooper, this)

    /** Set once the playback side has released; read under this object's lock. */
    @JvmField @Volatile var released: Boolean = false

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_SET_MEDIA_SOURCES -> {
                val update = msg.obj as MediaSourceListUpdate
                applicationHandler.post { player.applyMediaSourceListUpdate(update) }
            }
            MSG_RELEASE -> {
                // The library player stops its playback thread itself when it is released.
                applicationHandler.post { player.releaseLibraryPlayer() }
                synchronized(this) {
                    released = true
                    (this as Object).notifyAll()
                }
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
 * The player's listeners. Each one also hears the playing library player's own events; events
 * sent here go out through the player library's listener set (on the application thread) until
 * [release].
 */
class ListenerSet(private val player: Player, looper: Looper) {

    private val events = com.google.android.exoplayer2.util.ListenerSet<Player.Listener>(looper, Clock.DEFAULT) { listener, flags ->
        listener.onEvents(player, Player.Events(flags))
    }

    private val registered = CopyOnWriteArrayList<Player.Listener>()

    fun add(listener: Player.Listener) {
        events.add(listener)
        registered.add(listener)
        player.addListener(listener)
    }

    fun remove(listener: Player.Listener) {
        events.remove(listener)
        registered.remove(listener)
        player.removeListener(listener)
    }

    /** Sends [event] (one of the player's events, numbered by [eventFlag]) to every listener. */
    fun sendEvent(eventFlag: Int, event: com.google.android.exoplayer2.util.ListenerSet.Event<Player.Listener>) {
        events.sendEvent(eventFlag, event)
    }

    /** Drops every listener; no event is sent after this. */
    fun release() {
        for (listener in registered) player.removeListener(listener)
        registered.clear()
        events.release()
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
 * Collects what the player reports for analytics: the player library's default collector, plus
 * [handler], the handler of the thread it reports on (set when it is given its player).
 */
class AnalyticsCollector : DefaultAnalyticsCollector(Clock.DEFAULT) {

    lateinit var handler: Handler

    override fun setPlayer(player: Player, looper: Looper) {
        super.setPlayer(player, looper)
        handler = Handler(looper)
    }
}
