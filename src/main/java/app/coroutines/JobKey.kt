package app.coroutines

import kotlin.coroutines.CoroutineContext

/** The context key of a coroutine's job. */
object JobKey {
    /** kotlinx.coroutines' Job key. */
    @JvmField
    val INSTANCE: CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
}
