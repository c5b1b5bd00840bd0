package app.motion

import kotlin.coroutines.CoroutineContext

/** A coroutine context element that gives the font scale to use ([fontScale]). */
interface ScaleProvider : CoroutineContext.Element {
    /** The current font scale (1 for the user's default size). */
    fun fontScale(): Float

    override val key: CoroutineContext.Key<*>
        get() = Key

    /** The key of the font scale in a coroutine context. */
    companion object Key : CoroutineContext.Key<ScaleProvider>
}
