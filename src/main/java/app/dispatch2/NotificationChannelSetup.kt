/*
 * Registers the app's high-importance message notification channel with blue lights and vibration.
 * Its id, name and description come from string resources.
 */
package app.dispatch2

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import com.mylaps.eventapp.tamarackottawaraceweekend.R

object NotificationChannelSetup {

    fun createNotificationChannel(context: Application) {
        // Notification channels exist only from API 26; on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager =
                context.getSystemService("notification") as NotificationManager
            val channelId = context.getString(R.string.close_notification_messages_channel_id)
            val channelName = context.getString(R.string.notification_messages_channel_name)
            val channelDescription = context.getString(R.string.notification_messages_channel_description)
            // The channel is created only when its id is not yet registered, so calling this at
            // every start leaves an existing channel untouched.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
                channel.description = channelDescription
                channel.enableLights(true)
                channel.lightColor = Color.BLUE
                channel.enableVibration(true)
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
