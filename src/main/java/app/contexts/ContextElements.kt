package app.contexts

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * What a single coroutine context element does for get, minusKey and plus, for elements written
 * in Java that cannot inherit Kotlin's defaults.
 */
object ContextElements {
    /** [element] when [key] is its key, otherwise null. */
    @JvmStatic
    fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
        if (element.key == key) element else null

    /** The context left after taking [key] out of [element]: empty when [key] is its key, otherwise [element]. */
    @JvmStatic
    fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) EmptyCoroutineContext else element

    /**
     * [element] combined with [context]; an element of [context] with the same key replaces
     * [element]. The combining is left to [context]'s own elements, so it never comes back to
     * [element]'s plus.
     */
    @JvmStatic
    fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
        if (context === EmptyCoroutineContext) return element
        return context.fold(element as CoroutineContext) { acc, next -> next.plus(acc.minusKey(next.key)) }
    }
}
