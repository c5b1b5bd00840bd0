package app.gps

import api.AccountApi
import app.cache.PassingDao
import app.cache.RegistrationDao
import app.dao.ApiResult
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ReplayPassing
import repository.MessageRepository
import repository.apiCall

/**
 * The account's registrations (the participants registered under the account, kept in
 * [registrationDao]) and the passings of a registered participant, through [accountApi].
 * It is also the store of the participants' cheer messages ([MessageRepository]) that the hub
 * screen's view model (view-model binding 18) pages through.
 */
class AccountStore(
    val accountApi: AccountApi,
    val registrationDao: RegistrationDao,
    val passingDao: PassingDao,
    database: EventDatabase,
) : MessageRepository(database, accountApi) {
    /** Fetches the account's registrations and stores them in place of the old ones. */
    suspend fun refresh(): ApiResult<List<Participant>> {
        val result = apiCall { accountApi.getRegistrations() }
        result.data?.let { registrationDao.replaceAll(it) }
        return result
    }

    /** Registers participant data [fields] under the account and stores the registration. */
    suspend fun addRegistration(fields: Map<String, Any?>): ApiResult<Participant> {
        val result = apiCall { accountApi.addRegistration(fields) }
        result.data?.let { registrationDao.insert(it) }
        return result
    }

    /** Removes the registration of participant [participantId] at the backend and here. */
    suspend fun removeRegistration(participantId: Long): ApiResult<Unit> {
        val result = apiCall { accountApi.removeRegistration(participantId) }
        if (result.isSuccess) registrationDao.deleteById(participantId)
        return result
    }

    /** The passings of registered participant [participantId], oldest first. */
    suspend fun getPassings(participantId: Long): ApiResult<List<ReplayPassing>> {
        val result = apiCall { accountApi.getPassings(participantId) }
        return ApiResult(result.status, result.data?.sortedBy { it.timestamp }, result.error)
    }
}
