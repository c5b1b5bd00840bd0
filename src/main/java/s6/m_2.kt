package s6

import android.view.KeyEvent
import androidx.core.view.KeyEventDispatcher

/**
 * AndroidX's key event dispatcher component: an activity that can hand a key event to its
 * default dispatch ([k]), skipping its own override.
 */
interface m_2 : KeyEventDispatcher.Component {
    /** Dispatches [event] the default way; true when it was handled. */
    fun k(event: KeyEvent): Boolean

    override fun superDispatchKeyEvent(event: KeyEvent): Boolean = k(event)
}
