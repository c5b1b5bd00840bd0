package app.route.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.chat.action.ActionViewBinder
import com.starlightideas.close.ui.chat.ChatFragment

/** What a web-page row's binder opens its links with: the lifecycle owner of the chat it binds for. */
internal val ActionViewBinder.navigator: LifecycleOwner
    get() = lifecycleOwner

/**
 * The chat screen that [this] owner belongs to: the owner itself or the nearest fragment above it
 * that is the chat; null when the rows are shown outside a chat screen.
 */
internal val LifecycleOwner.chatFragment: ChatFragment?
    get() {
        var fragment = this as? Fragment
        while (fragment != null) {
            if (fragment is ChatFragment) return fragment
            fragment = fragment.parentFragment
        }
        return null
    }
