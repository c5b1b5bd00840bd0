package app.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.u0_2

/**
 * The chat of a screen: whether it is switched on ([enabled]). The switch posts its state to
 * [enabledLive], so it may be flipped from any thread.
 */
class ChatViewModel : ViewModel() {

    /** Whether the chat is on; off until switched on. */
    val enabledLive = u0_2(false)

    val enabled: LiveData<Boolean> = enabledLive
}
