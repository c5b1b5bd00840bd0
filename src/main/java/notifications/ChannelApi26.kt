/*
 * Static wrappers over the API 26 NotificationChannel calls: a caller makes a channel with
 * createChannel, sets its parts one call at a time, then passes the list to
 * createNotificationChannels. Each wrapper only forwards to the platform, and @RequiresApi(26)
 * means every call must run only on API 26 or later.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri
import androidx.annotation.RequiresApi

/** Notification channel calls of API 26. */
@RequiresApi(26)
object ChannelApi26 {
    /**
     * The arguments come in the reverse order of the NotificationChannel constructor, which takes
     * id, name, then importance.
     */
    @JvmStatic
    fun createChannel(importance: Int, name: CharSequence?, id: String): NotificationChannel =
        NotificationChannel(id, name, importance)

    @JvmStatic
    fun setDescription(channel: NotificationChannel, description: String?) {
        channel.description = description
    }

    @JvmStatic
    fun setGroup(channel: NotificationChannel, groupId: String?) {
        channel.group = groupId
    }

    @JvmStatic
    fun setShowBadge(channel: NotificationChannel, showBadge: Boolean) = channel.setShowBadge(showBadge)

    @JvmStatic
    fun setSound(channel: NotificationChannel, sound: Uri?, audioAttributes: AudioAttributes?) =
        channel.setSound(sound, audioAttributes)

    @JvmStatic
    fun enableLights(channel: NotificationChannel, enabled: Boolean) = channel.enableLights(enabled)

    @JvmStatic
    fun setLightColor(channel: NotificationChannel, color: Int) {
        channel.lightColor = color
    }

    @JvmStatic
    fun setVibrationPattern(channel: NotificationChannel, pattern: LongArray?) {
        channel.vibrationPattern = pattern
    }

    @JvmStatic
    fun enableVibration(channel: NotificationChannel, enabled: Boolean) = channel.enableVibration(enabled)

    /** Creates (or updates) every channel in [channels]; null entries are skipped. */
    @JvmStatic
    fun createNotificationChannels(manager: NotificationManager, channels: List<NotificationChannel?>) =
        manager.createNotificationChannels(channels.filterNotNull())
}
