package notifications

import android.app.NotificationChannel
import androidx.annotation.RequiresApi

/** Notification channel calls of API 30. */
@RequiresApi(30)
object ChannelApi30 {
    /** Makes [channel] the channel of conversation [conversationId] under channel [parentId]. */
    @JvmStatic
    fun setConversationId(channel: NotificationChannel, parentId: String, conversationId: String) =
        channel.setConversationId(parentId, conversationId)
}
