package notifications

import android.media.AudioAttributes
import android.net.Uri
import android.provider.Settings

/**
 * The settings of one notification channel, before it is created: its [id], [importance] and the
 * optional parts that the application fills in.
 */
class ChannelConfig(val id: String, val importance: Int) {
    var name: CharSequence? = null
    var description: String? = null
    var groupId: String? = null
    var showBadge: Boolean = true
    var sound: Uri? = Settings.System.DEFAULT_NOTIFICATION_URI
    var audioAttributes: AudioAttributes? = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build()
    var lightsEnabled: Boolean = false
    var lightColor: Int = 0
    var vibrationEnabled: Boolean = false
    var vibrationPattern: LongArray? = null

    /** For conversation channels: the channel that this one belongs to and the conversation. */
    var parentId: String? = null
    var conversationId: String? = null
}
