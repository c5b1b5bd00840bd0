package repository

import app.dao.ApiResult
import app.gps.ProfileRepository
import kotlin.coroutines.Continuation

/**
 * A list load of the user's profile repository [repository]; [kind] selects it:
 * 2 (the one used): the events stored for the user (the events they joined), as a successful
 * result.
 */
class ProfileListTask(
    val repository: ProfileRepository,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = ApiResult.success(repository.eventDao.getAll())
}
