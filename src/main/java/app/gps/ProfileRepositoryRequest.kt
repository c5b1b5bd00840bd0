package app.gps

import app.dao.ApiResult
import nu.veldezo.event_core.data.model.Event
import repository.apiCall

/**
 * One call on [repository] as a suspend block, chosen by [kind]: 0 the profile as the backend
 * has it, 1 a refresh of the stored profile, any other kind the events that the profile's
 * registrations belong to (as stored). [completion] is the continuation the block was created
 * for; it is not needed to run it.
 */
class ProfileRepositoryRequest(
    val repository: ProfileRepository,
    val completion: Any?,
    val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        0 -> ApiResult.success(repository.getProfile())
        1 -> repository.refresh()
        else -> apiCall { events() }
    }

    /** The stored events of the participants registered under the profile, in stored order. */
    private suspend fun events(): List<Event> {
        val eventIds = repository.registrationDao.getAll().map { it.eventId }.toSet()
        return repository.eventDao.getAll().filter { it.id in eventIds }
    }
}
