package repository

import app.gps.LocalStore

/**
 * A request of the event [eventId] whose pages a screen views, to [repository], picked by [kind]:
 * 0 fetches and stores it. The continuation of the compiled form is unused (null).
 */
class ViewRequest(
    @JvmField val repository: LocalStore,
    @JvmField val eventId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> repository.refreshEvent(eventId)
        else -> throw IllegalArgumentException("ViewRequest has no request for kind $kind")
    }
}
