package mibenix

import app.gps.ParticipantRepository2
import app.gps.ProfileRepository
import dao.ProfileDao
import hiltbase.HiltInjection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import nu.veldezo.event_core.data.model.Profile
import repository.LiveTimingRepository

/*
 * The calls of the messages screen's startup jobs (MibenixWork) in compiled form: each takes the
 * job as its continuation and returns the call's result, or the suspension marker while the call
 * is suspended.
 */

private fun <T> (suspend () -> T).runFor(continuation: Continuation<Any?>): Any? =
    startCoroutineUninterceptedOrReturn(continuation)

/** Collects this flow into [collector] until the flow completes. */
internal fun Flow<*>.c(collector: FlowCollector<*>, continuation: Continuation<Any?>): Any? {
    @Suppress("UNCHECKED_CAST")
    val flow = this as Flow<Any?>
    @Suppress("UNCHECKED_CAST")
    val target = collector as FlowCollector<Any?>
    return suspend { flow.collect(target) }.runFor(continuation)
}

/** Fetches the participant's live passings from the backend and stores them. */
internal fun LiveTimingRepository.loadLivePassings(participantId: Long, continuation: Continuation<Any?>): Any? =
    suspend { refreshParticipant(participantId) }.runFor(continuation)

/** Fetches the participant from the backend and stores it. */
internal fun ParticipantRepository2.refreshParticipant(participantId: Long, continuation: Continuation<Any?>): Any? =
    suspend { refreshParticipant(participantId) }.runFor(continuation)

/** The user's profile (fetched, else the stored one; null without any). */
internal fun ProfileRepository.getProfile(continuation: Continuation<Any?>): Any? =
    suspend { getProfile() }.runFor(continuation)

/**
 * The user's stored profile when it is linked to participant [participantId] (the user is that
 * participant), else null.
 */
suspend fun ParticipantRepository2.getParticipantProfile(participantId: Long): Profile? {
    val profileDao = HiltInjection.singleton().profileDaoProvider.get() as ProfileDao
    return profileDao.getAll().firstOrNull { it.participant?.id == participantId }
}

/** [getParticipantProfile] in compiled form. */
@JvmName("getParticipantProfileCompiled")
internal fun ParticipantRepository2.getParticipantProfile(participantId: Long, continuation: Continuation<Any?>): Any? =
    suspend { getParticipantProfile(participantId) }.runFor(continuation)

/** Sets the state to [value]; [expected] is null, meaning whatever the state held before. */
internal fun MutableStateFlow<Any?>.n(expected: Any?, value: Any?) {
    if (expected == null) this.value = value else compareAndSet(expected, value)
}

/** Sets the state to [value]. */
internal fun MutableStateFlow<Any?>.m(value: Any?) {
    this.value = value
}
