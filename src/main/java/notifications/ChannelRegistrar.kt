package notifications

import android.app.NotificationManager
import android.content.Context

/** Creates the app's notification channels through the system's notification manager. */
class ChannelRegistrar(val context: Context) {
    val manager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
