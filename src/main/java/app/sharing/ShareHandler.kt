package app.sharing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.compare.SuspendFlowWrapper
import kotlinx.coroutines.flow.Flow

/**
 * Shares what a screen offers (a text or link, or the content Uri of an image) through the
 * Android share sheet: a send intent wrapped in the app chooser titled [chooserTitle], as the
 * app's other share code builds it. [subject] goes with shared texts (a mail's subject line).
 */
class ShareHandler(
    @JvmField val chooserTitle: CharSequence? = null,
    @JvmField val subject: String? = null,
) {

    /**
     * The send intent of [content]: an image stream for a Uri (readable by the receiving app),
     * plain text for anything else; null when there is nothing to share (null or blank text).
     */
    fun sendIntent(content: Any?): Intent? = when (content) {
        null -> null
        is Intent -> content
        is Uri -> Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, content)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        else -> content.toString().takeIf { it.isNotBlank() }?.let { text ->
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text)
            if (!subject.isNullOrBlank()) send.putExtra(Intent.EXTRA_SUBJECT, subject)
            send
        }
    }

    /** The share sheet (app chooser) for [content]; null when there is nothing to share. */
    fun chooserIntent(content: Any?): Intent? =
        sendIntent(content)?.let { Intent.createChooser(it, chooserTitle) }

    /** The share sheets for the contents that [contents] emits; contents that share nothing are skipped. */
    fun chooserIntents(contents: Flow<*>): Flow<Any?> = SuspendFlowWrapper(5, contents, this)

    /**
     * Opens the share sheet for [content] from [context] (as a new task when [context] is not an
     * activity); false when there is nothing to share.
     */
    fun share(context: Context, content: Any?): Boolean {
        val chooser = chooserIntent(content) ?: return false
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
        return true
    }
}
