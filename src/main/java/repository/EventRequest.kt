package repository

import app.gps.LocalStore

/**
 * A request of event [eventId] to [repository], picked by [kind]: 0 fetches and stores it, 1 also
 * makes it the current event once fetched. The continuation of the compiled form is unused (null).
 */
class EventRequest(
    @JvmField val repository: LocalStore,
    @JvmField val eventId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> repository.refreshEvent(eventId)
        1 -> repository.refreshEvent(eventId).also { result -> result.data?.let { repository.setCurrent(it) } }
        else -> throw IllegalArgumentException("EventRequest has no request for kind $kind")
    }
}
