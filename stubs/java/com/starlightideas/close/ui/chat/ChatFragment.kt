// Stand-in for the chat SDK's chat screen (the SDK is not served): a fragment with no chat view of
// its own; it opens the links and images of the messages that the app hands it and tells its
// listener when the amount shown with the chat changes.
package com.starlightideas.close.ui.chat

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import chatmodel.ChatMessage
import chatmodel.QueueItem

open class ChatFragment : Fragment() {

    /** Told when the amount shown with the chat changes. */
    var amountChangedListener: (() -> Unit)? = null

    /** Shows the image of [item] in the device's viewer; an item without an image does nothing. */
    fun goToImageViewer(item: QueueItem) {
        item.imageUrl?.let { openLink(it) }
    }

    /** Opens the link of [message]; a message without a link does nothing. */
    fun openUrl(message: ChatMessage) {
        message.url?.let { openLink(it) }
    }

    /** Tells the listener that the amount changed. */
    fun amountChanged() {
        amountChangedListener?.invoke()
    }

    private fun openLink(url: String) {
        val context = context ?: return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app on the device opens this link.
        }
    }

    companion object {
        /** Runs [ChatFragment.amountChanged] of [fragment], as a posted task does. */
        @JvmStatic
        fun amountChangedWrapper(fragment: ChatFragment) {
            fragment.amountChanged()
        }
    }
}
