// Stand-in for the chat channel SDK's notification (the SDK is not served): a plain stand-in that
// recognises intents and push messages that name a channel under "close_channel_id" and posts
// them as plain notifications.
package com.thecloseapp.close.channel.sdk

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage

/** A chat channel notification: the [channelId] it is about, and whether it opens the info view. */
class CloseChannelNotification(
    val channelId: String,
    val openInInfoView: Boolean,
    val title: String? = null,
    val body: String? = null,
) {
    /**
     * Posts this notification under [notificationId]; tapping it starts [intent] with the
     * channel extras, so that [from] finds it again.
     */
    fun sendNotification(context: Context, intent: Intent, smallIcon: Int, notificationId: Int, color: Int) {
        intent.putExtra(EXTRA_CHANNEL_ID, channelId)
        intent.putExtra(EXTRA_OPEN_IN_INFO_VIEW, openInInfoView)
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(smallIcon)
            .setColor(color)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        val manager = NotificationManagerCompat.from(context)
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(notificationId, notification)
            } catch (e: SecurityException) {
                // Without the notification permission nothing is posted.
            }
        }
    }

    companion object {
        const val EXTRA_CHANNEL_ID = "close_channel_id"
        const val EXTRA_OPEN_IN_INFO_VIEW = "close_open_in_info_view"
        private const val CHANNEL = "general"

        /** The chat notification that [intent] was started from, or null. */
        @JvmStatic
        fun from(intent: Intent?): CloseChannelNotification? {
            val channelId = intent?.getStringExtra(EXTRA_CHANNEL_ID) ?: return null
            return CloseChannelNotification(channelId, intent.getBooleanExtra(EXTRA_OPEN_IN_INFO_VIEW, false))
        }

        /** The chat notification that [message] carries, or null when it is no chat message. */
        @JvmStatic
        fun from(message: RemoteMessage): CloseChannelNotification? {
            val data = message.data
            val channelId = data[EXTRA_CHANNEL_ID] ?: return null
            return CloseChannelNotification(
                channelId,
                data[EXTRA_OPEN_IN_INFO_VIEW]?.toBoolean() ?: false,
                message.notification?.title ?: data["title"],
                message.notification?.body ?: data["body"],
            )
        }
    }
}
