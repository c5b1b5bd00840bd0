package nu.veldezo.event_core.gps_tracking

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import api.GpsPing
import app.cache.GpsPingDao
import app.contact.ScreenUpdateObserver
import app.gps.ParticipantRepository2
import app.navigation.DispatchingSupplier
import app.preferences.AppPreferences
import app.route.map.LocationListenerAdapter
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.squareup.moshi.Json
import dao.LivePassingDao
import hiltbase.HiltInjection
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import locationservices.LocationClients
import logging.DebugLog
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType
import repository.LiveGpsRepository
import repository.apiCall
import retrofit2.Retrofit
import tracking.GpsStatusMonitor
import usecase.DisableGpsUseCase

/**
 * The app's own foreground service that tracks the user's participant by GPS during a race. While
 * it runs, it takes positions from the fused location provider, keeps each accepted position as a
 * GPS ping of the participant (stored, and posted to the GPS service), and reports the timing
 * loops of the race that the positions reach. It ends with [stopTracking]: when asked to, when the
 * participant's race is over, or when the finish is reached.
 *
 * Started with [start] for one participant (the user's own, of the current event).
 */
class GpsTrackingService : LifecycleService() {

    /** How a passing of a timing loop was found: by the race's timeline or by the distance covered. */
    enum class Type(val value: String) {
        @Json(name = "timeline")
        TIMELINE("timeline"),

        @Json(name = "distance")
        DISTANCE("distance"),
    }

    lateinit var participantRepository: ParticipantRepository2
    lateinit var gpsPingDao: GpsPingDao
    lateinit var liveGpsRepository: LiveGpsRepository
    lateinit var livePassingDao: LivePassingDao
    lateinit var gpsPassingApi: GpsPassingApi
    lateinit var disableGpsUseCase: DisableGpsUseCase

    /** The run under way; set once the participant and its race are loaded. */
    lateinit var gpsTrackingSession: GpsTrackingSession

    /** Finds the timing loops that the positions reach; set with the session. */
    lateinit var timelineValidator: TimelineValidator

    /** The last accepted position; null before the first one and after a rejected one. */
    var lastLocation: Location? = null

    /** Metres covered since tracking started, summed over the accepted positions. */
    var distance: Double = 0.0

    /** Watches whether location is switched on, made on first use. */
    private val gpsStatusMonitor: Lazy<Any?> = lazy(DispatchingSupplier(28, this))

    /** Hands each location result to the passing search (the tracking listener's service branch). */
    private val passingListener = LocationListenerAdapter(2, this)

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            val location = result.lastLocation ?: return
            passingListener.onLocationResult(result)
            // The passing search keeps accepted positions as lastLocation and clears it for
            // rejected ones, so only accepted positions become pings.
            if (lastLocation === location) recordPing(location)
        }
    }

    private val fusedClient by lazy { LocationClients.getFusedClient(this) }

    /** Pings not posted yet (a failed post keeps them for the next one). */
    private val pendingPings = ArrayList<GpsPing>()
    private val postLock = Mutex()

    private var tracking = false
    private var stopping = false
    private var gpsEnabled = true

    override fun onCreate() {
        super.onCreate()
        val component = HiltInjection.singleton(this)
        participantRepository = component.resultLoaderProvider.get() as ParticipantRepository2
        gpsPingDao = component.gpsPingDaoProvider.get() as GpsPingDao
        liveGpsRepository = component.devSessionTrackerProvider.get() as LiveGpsRepository
        livePassingDao = component.liveTimingDaoProvider.get() as LivePassingDao
        gpsPassingApi = (component.restAdapterProvider.get() as Retrofit).create(GpsPassingApi::class.java)
        disableGpsUseCase = DisableGpsUseCase(participantRepository)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent?.action == ACTION_STOP) {
            stopTracking()
            return START_NOT_STICKY
        }
        val participantId = intent?.getLongExtra(EXTRA_PARTICIPANT_ID, -1L) ?: -1L
        if (tracking || stopping) return START_NOT_STICKY
        // A service started in the foreground must show its notification at once.
        if (participantId == -1L || !hasLocationPermission() || !startInForeground()) {
            stopSelf()
            return START_NOT_STICKY
        }
        tracking = true
        lifecycleScope.launch { startSession(participantId) }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        removeLocationUpdates()
        if (gpsStatusMonitor.isInitialized()) (gpsStatusMonitor.value as GpsStatusMonitor).stop()
        super.onDestroy()
    }

    /**
     * Loads the participant, its event and its race's timing loops, then starts taking positions.
     * Without a participant or event, tracking ends at once.
     */
    private suspend fun startSession(participantId: Long) {
        val participant = participantRepository.participantDao.getById(participantId)
            ?: participantRepository.refreshParticipant(participantId).data
        val eventId = participant?.event?.id ?: AppPreferences.selectedEventId()
        val event = eventId?.let { liveGpsRepository.getStoredEvent(it) }
        if (participant == null || event == null) {
            DebugLog.Default.debug("No participant or event for GPS tracking. Stopping.")
            stopTracking()
            return
        }
        val loops = participant.race?.timingLoops?.takeIf { it.isNotEmpty() }
            ?: apiCall { participantRepository.eventApi.getTimingLoops(participant.race_id) }.data
            ?: emptyList()
        gpsTrackingSession = GpsTrackingSession(event, participant, loops)
        timelineValidator = TimelineValidator(loops)
        if (stopping) return
        // The participant shows as tracked by GPS while the session runs.
        participantRepository.updateGpsTracking(participantId, true)
        (gpsStatusMonitor.value as GpsStatusMonitor).start()
        // Tracking ends once the participant's race is over.
        participantRepository.getParticipantLiveData(participantId).observe(this, ScreenUpdateObserver(14, this))
        requestLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        if (!hasLocationPermission()) {
            stopTracking()
            return
        }
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS)
            .setMinUpdateIntervalMillis(MIN_UPDATE_INTERVAL_MS)
            .build()
        try {
            fusedClient.e(request, locationCallback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            DebugLog.Default.debug("Location permission withdrawn. Stopping GPS tracking.")
            stopTracking()
        }
    }

    private fun removeLocationUpdates() {
        try {
            fusedClient.d(locationCallback)
        } catch (e: RuntimeException) {
            DebugLog.Default.debug("Location updates could not be removed: ${e.message}")
        }
    }

    /**
     * Ends tracking: no more positions are taken, the pings not posted yet are posted, the
     * participant's GPS tracking is turned off, and the service leaves the foreground and stops.
     * Calls after the first do nothing.
     */
    fun stopTracking() {
        if (stopping) return
        stopping = true
        removeLocationUpdates()
        if (gpsStatusMonitor.isInitialized()) (gpsStatusMonitor.value as GpsStatusMonitor).stop()
        val participantId = if (::gpsTrackingSession.isInitialized) gpsTrackingSession.participant.id else null
        lifecycleScope.launch {
            // Finished even when the service is destroyed meanwhile.
            withContext(NonCancellable) {
                postPings()
                if (participantId != null) disableGpsUseCase.execute(participantId)
            }
            ServiceCompat.stopForeground(this@GpsTrackingService, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    /**
     * Reports [passing] of [loop] at [time] at event [eventId]: the session moves on to it, the
     * backend receives it, and it is stored as the participant's live passing and last passing.
     * Reaching the finish ends tracking.
     */
    suspend fun sendPassing(passing: LastGpsPassing, loop: TimingLoop, eventId: Long, time: ZonedDateTime) {
        val session = gpsTrackingSession
        session.lastPassing = passing
        val participant = session.participant
        val request = GpsPassingRequest(participant.id, loop.id, time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), passing.lap, Type.TIMELINE.value)
        val result = apiCall { gpsPassingApi.sendPassing(eventId, request) }
        if (!result.isSuccess) DebugLog.Default.debug("Passing of ${loop.name} not sent: ${result.error?.message}")
        val passingId = time.toInstant().toEpochMilli()
        livePassingDao.insert(LivePassing(passingId, participant, loop, time, loop.name))
        val stored = participantRepository.participantDao.getById(participant.id) ?: participant
        participantRepository.participantDao.insert(stored.copy(last_passing = LastPassing(passingId, loop.name, time)))
        if (loop.type == TimingLoopType.FINISH) stopTracking()
    }

    /**
     * A loop that was reached but reports no passing: the session moves on to it without sending
     * anything, and reaching the finish ends tracking.
     */
    fun handleTimingLoop(loop: TimingLoop) {
        val session = gpsTrackingSession
        val now = ZonedDateTime.now()
        session.lastPassing = LastGpsPassing(loop, now, session.lastPassing.nextLap(loop, now))
        if (loop.type == TimingLoopType.FINISH) stopTracking()
    }

    /** The monitor's report: location was switched on or off in the device's settings. */
    fun onGpsStatusChanged(enabled: Boolean) {
        gpsEnabled = enabled
        if (!stopping) NotificationManagerCompat.from(this).notifyIfPermitted(buildNotification())
    }

    /** Keeps [location] as a ping of the session's participant and posts the pings not posted yet. */
    private fun recordPing(location: Location) {
        if (!::gpsTrackingSession.isInitialized || stopping) return
        val participant = gpsTrackingSession.participant
        val time = ZonedDateTime.now()
        val covered = distance
        val entity = GpsPingEntity(
            id = time.toInstant().toEpochMilli(),
            userId = participant.profile?.id?.toString() ?: participant.id.toString(),
            participant = participant,
            latitude = location.latitude,
            longitude = location.longitude,
            speed = if (location.hasSpeed()) location.speed else 0.0f,
            timestamp = time,
            distanceFromStart = covered,
        )
        val ping = GpsPing(
            participantId = participant.id,
            raceId = participant.race_id,
            latitude = location.latitude,
            longitude = location.longitude,
            speed = entity.speed.toDouble(),
            distance = covered,
            timestamp = time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        )
        lifecycleScope.launch {
            gpsPingDao.insert(entity)
            postLock.withLock { pendingPings.add(ping) }
            postPings()
        }
    }

    /** Posts the pending pings; they stay pending when the post fails. */
    private suspend fun postPings() {
        postLock.withLock {
            if (pendingPings.isEmpty()) return
            val batch = ArrayList(pendingPings)
            val result = liveGpsRepository.sendPings(batch)
            if (result.isSuccess) pendingPings.removeAll(batch.toSet())
            else DebugLog.Default.debug("GPS pings not sent: ${result.error?.message}")
        }
    }

    /** Shows the notification and enters the foreground; false when the system refuses. */
    private fun startInForeground(): Boolean = try {
        val type = if (Build.VERSION.SDK_INT >= 29) ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION else 0
        ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(), type)
        true
    } catch (e: RuntimeException) {
        DebugLog.Default.debug("GPS tracking could not enter the foreground: ${e.message}")
        false
    }

    private fun buildNotification(): Notification {
        // Tapping the notification opens the app at its launcher activity.
        val open = (packageManager.getLaunchIntentForPackage(packageName) ?: Intent()).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val contentIntent = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val stop = PendingIntent.getService(
            this, 0, Intent(this, GpsTrackingService::class.java).setAction(ACTION_STOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.push_logo)
            .setContentTitle(getString(R.string.notification_channel_name_gps_tracking))
            .setContentText(getString(R.string.notification_channel_description_gps_tracking))
            .setColor(getColor(if (gpsEnabled) R.color.gps_enabled else R.color.gps_disabled))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(contentIntent)
            .addAction(0, getString(android.R.string.cancel), stop)
            .build()
    }

    private fun NotificationManagerCompat.notifyIfPermitted(notification: Notification) {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this@GpsTrackingService, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        notify(NOTIFICATION_ID, notification)
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    companion object {
        /** The notification channel that the application creates for GPS tracking. */
        const val CHANNEL_ID = "gps_tracking"
        const val NOTIFICATION_ID = 4242
        const val EXTRA_PARTICIPANT_ID = "extra_participant_id"
        const val ACTION_STOP = "nu.veldezo.event_core.gps_tracking.STOP"
        const val UPDATE_INTERVAL_MS = 5_000L
        const val MIN_UPDATE_INTERVAL_MS = 2_000L

        /** Starts tracking participant [participantId] (the user's own) by GPS. */
        @JvmStatic
        fun start(context: Context, participantId: Long) {
            val intent = Intent(context, GpsTrackingService::class.java).putExtra(EXTRA_PARTICIPANT_ID, participantId)
            ContextCompat.startForegroundService(context, intent)
        }

        /** Ends tracking, if it runs. */
        @JvmStatic
        fun stop(context: Context) {
            context.startService(Intent(context, GpsTrackingService::class.java).setAction(ACTION_STOP))
        }
    }
}
