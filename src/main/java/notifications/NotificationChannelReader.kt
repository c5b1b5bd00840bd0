package notifications

import android.app.NotificationChannel
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Reads whether the app may post notifications, overall and per notification channel. */
class NotificationChannelReader(context: Context) {

    private val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /** False when the user has turned off all of the app's notifications. */
    fun areNotificationsEnabled(): Boolean = manager.areNotificationsEnabled()

    /** The channel [channelId], or null when it is not created yet (or before API 26). */
    fun getNotificationChannel(channelId: String): NotificationChannel? = manager.getNotificationChannel(channelId)
}
