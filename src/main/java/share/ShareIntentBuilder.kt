package share

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat

/**
 * Builds a send intent for sharing content with another app (AndroidX's ShareCompat):
 * [setStream] attaches a content uri, [chooserTitle] titles the app chooser, [intent] is the send
 * intent being built and [createChooserIntent] wraps it in the chooser.
 */
class ShareIntentBuilder(context: Context) {
    private val builder = ShareCompat.IntentBuilder(context)

    var chooserTitle: CharSequence? = null
        set(value) {
            field = value
            builder.setChooserTitle(value)
        }

    val intent: Intent
        get() = builder.intent

    fun setStream(uri: Uri?): ShareIntentBuilder {
        builder.setStream(uri)
        return this
    }

    fun createChooserIntent(): Intent = builder.createChooserIntent()
}
