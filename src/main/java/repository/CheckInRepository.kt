package repository

import api.CheckIn
import api.CheckInApi
import app.dao.ApiResult
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Checking participants in at the start. The last known check-in of each participant is kept, so
 * screens see a change as soon as a call succeeds.
 */
class CheckInRepository(val checkInApi: CheckInApi) {
    private val checkIns = MutableStateFlow<Map<Long, CheckIn>>(emptyMap())

    /** The check-in of [participantId] as last known, null before it was loaded. */
    fun checkIn(participantId: Long): Flow<CheckIn?> =
        checkIns.map { it[participantId] }.distinctUntilChanged()

    fun isCheckedIn(participantId: Long): Boolean = checkIns.value[participantId]?.checkedIn == true

    suspend fun refresh(participantId: Long): ApiResult<CheckIn> =
        apiCall { checkInApi.getCheckIn(participantId) }.also(::remember)

    /** Checks [participantId] in now, at the given position when known. */
    suspend fun checkIn(participantId: Long, latitude: Double? = null, longitude: Double? = null): ApiResult<CheckIn> {
        val request = CheckIn(
            participantId = participantId,
            checkedIn = true,
            time = ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            latitude = latitude,
            longitude = longitude,
        )
        return apiCall { checkInApi.checkIn(participantId, request) }.also(::remember)
    }

    suspend fun checkOut(participantId: Long): ApiResult<CheckIn> =
        apiCall { checkInApi.checkOut(participantId) }.also(::remember)

    private fun remember(result: ApiResult<CheckIn>) {
        val checkIn = result.data ?: return
        if (!result.isSuccess) return
        while (true) {
            val current = checkIns.value
            if (checkIns.compareAndSet(current, current + (checkIn.participantId to checkIn))) return
        }
    }
}
