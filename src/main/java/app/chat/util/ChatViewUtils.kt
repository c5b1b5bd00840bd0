package app.chat.util

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import app.databinding.ChatViewShopProductBinding
import chatmodel.ChatMessage

/** Text helpers of the chat's message rows. */
object ChatViewUtils {

    /** [text] with its web addresses, e-mail addresses and phone numbers made into links. */
    @JvmStatic
    fun linkifyForLinks(text: String): CharSequence {
        val spannable = SpannableString(text)
        Linkify.addLinks(spannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        return spannable
    }

    /**
     * Prepares the text of a message row ([view]) for [message]: its links can be tapped. A
     * message without a question shows no description.
     */
    @JvmStatic
    fun prepareTextView(view: View, message: ChatMessage) {
        val description = ChatViewShopProductBinding.bind(view).description
        description.movementMethod = LinkMovementMethod.getInstance()
        description.linksClickable = true
        if (message.question.isNullOrBlank()) description.text = null
    }
}
