package participant

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant
import java.time.Duration
import java.time.ZonedDateTime

/**
 * A session of following one participant live, from its last timing [passing] and last GPS
 * [ping] (either may be missing, not both).
 */
data class LiveTrackSession(
    val participantId: Long,
    val passing: LivePassing?,
    val ping: GpsPingEntity?,
    val startedAt: ZonedDateTime = ZonedDateTime.now(),
)

/** The running live-tracking jobs, at most one per participant. */
class LiveTrackingManager(private val participantId: () -> Long) {
    /** The running job of each participant id. */
    val jobs: MutableMap<Long, Job> = mutableMapOf()

    /**
     * A new session for the participant, or null when there is nothing to follow it from (neither
     * a passing nor a ping).
     */
    fun start(context: Context, passing: LivePassing?, ping: GpsPingEntity?): LiveTrackSession? {
        if (passing == null && ping == null) return null
        return LiveTrackSession(participantId(), passing, ping)
    }
}

/** One participant's screen: the participant and its live tracking. */
class ParticipantViewModel(val participantId: Long) : ViewModel() {
    val participantMutable = MutableLiveData<Participant?>()
    val participant: LiveData<Participant?> = participantMutable

    val liveTracking = LiveTrackingManager { participantId }

    private val sessionMutable = MutableLiveData<LiveTrackSession?>()

    /** The session followed now, or null. */
    val session: LiveData<LiveTrackSession?> = sessionMutable

    private val sinceStartMutable = MutableLiveData<Duration>()

    /** How long the session followed now has been running, updated every second. */
    val sinceStart: LiveData<Duration> = sinceStartMutable

    /**
     * Follows [session] until the job is cancelled: the session is published, and the time since
     * it started is published once a second.
     */
    suspend fun follow(session: LiveTrackSession) {
        sessionMutable.value = session
        while (true) {
            sinceStartMutable.value = Duration.between(session.startedAt, ZonedDateTime.now())
            delay(1000L)
        }
    }
}
