@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.composable

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberObserverHolder

/**
 * What the removal of a group from the slot table leaves to do: the remembered values to forget
 * (in the order they were removed) and the nodes whose lifecycle callbacks must be told that they
 * are released.
 */
internal class RememberTracker {

    /** The nodes of the removed groups, to be released. */
    @JvmField
    val lifecycleCallbacks: MutableList<ComposeNodeLifecycleCallback> = ArrayList()

    /** The remembered values of the removed groups, to be forgotten. */
    @JvmField
    val forgotten: MutableList<RememberObserverHolder> = ArrayList()

    /** Records [holder] to be forgotten. */
    fun forget(holder: RememberObserverHolder) {
        forgotten.add(holder)
    }

    /**
     * Tells every forgotten value, last removed first, that it left the composition, and every
     * node that it is released; then starts over empty.
     */
    fun dispatch() {
        for (i in forgotten.indices.reversed()) forgotten[i].wrapped.onForgotten()
        for (i in lifecycleCallbacks.indices.reversed()) lifecycleCallbacks[i].onRelease()
        forgotten.clear()
        lifecycleCallbacks.clear()
    }
}
