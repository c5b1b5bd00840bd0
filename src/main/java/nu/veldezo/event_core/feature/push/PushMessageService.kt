/*
 * Handles Firebase Cloud Messaging token updates and incoming messages. A new token is written to
 * preferences, registered through PushTokenStore and passed to the Close channel SDK. An incoming
 * message goes to the Close SDK first. If the SDK does not take it, a message with a notification
 * payload becomes a system notification whose tap action comes from click_target_data. A data-only
 * message is handled as a silent push that fetches a live passing and stores it. The service is
 * its own LifecycleOwner so that this work can run in lifecycleScope.
 */
package nu.veldezo.event_core.feature.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope

import clicktarget.parseClickTarget

import com.google.firebase.messaging.RemoteMessage
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.thecloseapp.close.channel.sdk.CloseChannelController
import com.thecloseapp.close.channel.sdk.CloseChannelNotification

import dao.LivePassingDao

import extensions.setValue

import ha0.b_2

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import navigation.ArticleAction
import navigation.ArticleTarget
import navigation.DefaultAction
import navigation.GeneralAction
import navigation.GeneralTarget
import navigation.LiveTrackingTarget
import navigation.OpenLiveTrackingAction
import navigation.OtherTarget
import navigation.PageAction
import navigation.PageTarget
import navigation.ParticipantAction
import navigation.ParticipantTarget

import network.safeApiCall

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.shared.data.network.Status

import preferences.Preferences

import pushservice.Hilt_PushMessageService

import app.data.EventRepository
import repository.ParticipantsRepository
import repository.ResultRepository
import repository.UserRepository

import token.PushTokenStore

class PushMessageService : Hilt_PushMessageService(), LifecycleOwner {
    companion object {
        /**
         * Used as both the notification id and the PendingIntent request code when notification_id
         * is missing or not an integer. Every such notification shares this id, so a newer one
         * replaces the one already shown.
         */
        private const val DEFAULT_ID = -1
    }

    @Inject
    lateinit var pushTokenStore: PushTokenStore

    @Inject
    lateinit var livePassingDao: LivePassingDao

    @Inject
    lateinit var eventRepository: EventRepository

    @Inject
    lateinit var participantsRepository: ParticipantsRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var resultRepository: ResultRepository

    private val mainThread = Handler(Looper.getMainLooper())

    /**
     * Backs the lifecycle property, which lifecycleScope is tied to.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * The key is the message's category, and data is the value stored under that category. Nothing
     * happens when data is null. The fetch runs on the IO dispatcher, and a null result ends the
     * call without storing anything.
     */
    private suspend fun onSilentPush(key: String?, data: String?) {
        if (data == null) return
        b_2.a.c("SILENT_PUSH_RECEIVED: %s || %s", key, data)
        val event = withContext(Dispatchers.IO) {
            resultRepository.getLivePassing(data)
        } ?: return
        storeLivePassing(event)
    }

    /**
     * The passing is inserted first. The participant embedded in it is then saved with
     * last_passing built from that passing's id, place and date.
     */
    private suspend fun storeLivePassing(event: LivePassing) {
        // Store the passing
        livePassingDao.insert(event)

        // Update the participant
        participantsRepository.updateParticipant(
            event.participant.copy(
                last_passing = LastPassing(event.id, event.place, event.date),
            )
        )
    }

    /**
     * The token goes to three places: preferences under "push_token", the token store (launched
     * because register suspends), and the Close SDK. The SDK also gets the current
     * notifications-enabled flag, and its callback is empty.
     */
    override fun onNewToken(token: String) {
        Preferences.defaultPreferences.edit {
            setValue("push_token" to token)
        }

        lifecycleScope.launch {
            pushTokenStore.register(token)
        }

        // Close sdk push
        val notificationsEnabled = NotificationManagerCompat.from(application).areNotificationsEnabled()
        CloseChannelController.getInstance(application).registerPushInfo(
            token,
            notificationsEnabled,
            { },
        )
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The run branch runs when from returns null, or when the let block itself evaluates to
        // null.
        CloseChannelNotification.from(message)?.let {
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // The Close SDK posts the notification itself, with id 1 and an intent that opens
            // MainActivity in a new task and clears the activities above it.
            it.sendNotification(
                this,
                intent,
                R.drawable.push_logo,
                1,
                getColor(R.color.notification_color)
            )
        } ?: run {
            // A message with a notification payload is shown by the app itself
            if (message.notification != null) {
                lifecycleScope.launch {
                    // The participant is looked up only when participant_id parses as a Long;
                    // otherwise null is passed on.
                    val participant = message.data["participant_id"]?.toLongOrNull()
                        ?.let { participantsRepository.getParticipant(it) }
                    val notification = processMessageData(message, participant)

                    // Post notification
                    val notificationId = message.data["notification_id"]?.toIntOrNull() ?: DEFAULT_ID
                    // Posting with an id that is already shown replaces that notification.
                    NotificationManagerCompat.from(this@PushMessageService).notify(notificationId, notification)
                }
                // Returning here means a message with a notification payload never reaches the
                // silent-push path below.
                return
            }

            // Inspect the data payload for custom data
            message.data.let { data ->
                data["category"]?.let { category ->
                    lifecycleScope.launch {
                        // For data {"category": "k", "k": "v"}, this calls onSilentPush("k", "v").
                        onSilentPush(category, data[category])
                    }
                }
            }
        }
    }

    /**
     * Builds the notification for a message. For the three participant categories, the fetched
     * participant is saved again; any other category, or a null participant, skips this. The click
     * target then picks the channel and tap action. Article and participant targets get
     * "live_tracking" with ArticleAction or "general" with ParticipantAction only when an id
     * resolves, and fall back to "general" with DefaultAction otherwise. Live tracking, general
     * and page targets map to their own actions, and every other target falls back to
     * DefaultAction.
     */
    private suspend fun processMessageData(message: RemoteMessage, participant: Participant?): Notification {
        val data = message.data
        val category = data["category"]
        // Parsed the same way as in onMessageReceived, so the PendingIntent request code matches
        // the id the notification is posted under.
        val notificationId = data["notification_id"]?.toIntOrNull() ?: DEFAULT_ID
        val eventId = data["event_id"]?.toLongOrNull()
        val action = parseClickTarget(data["click_target_data"])

        // Update participant data if necessary
        if (participant != null) {
            // Refresh participant data
            when (category) {
                "participant_started" ->
                    participantsRepository.updateParticipant(participant)

                "participant_passed" ->
                    participantsRepository.updateParticipant(participant)

                "participant_finished" ->
                    participantsRepository.updateParticipant(participant)
            }
        }

        // Prepare notification
        val (channel, contentAction) = when (action) {
            is ArticleTarget -> {
                val id = data["article_id"]?.toLongOrNull()
                // A positive id in the click target wins over the payload. For example, articleId
                // 7 gives 7, while articleId 0 with article_id "42" gives 42, and 0 with no
                // article_id gives null.
                if (action.articleId > 0) action.articleId else id
            }

            is ParticipantTarget -> {
                val id = data["participant_id"]?.toLongOrNull()
                // Same rule for participants: a positive participantId wins, otherwise
                // participant_id from the payload, which may be null.
                if (action.participantId > 0) action.participantId else id
            }

            else -> null
        }.let { id ->
            when (action) {
                is LiveTrackingTarget -> "live_tracking" to OpenLiveTrackingAction
                is GeneralTarget -> "general" to GeneralAction
                is ArticleTarget ->
                    if (id == null) "general" to DefaultAction
                    else "live_tracking" to ArticleAction(id)

                is PageTarget -> "general" to PageAction(action.pageId, action.sectionId)
                is OtherTarget -> "general" to DefaultAction
                is ParticipantTarget ->
                    if (id == null) "general" to DefaultAction
                    else "general" to ParticipantAction(id)

                else -> "general" to DefaultAction
            }
        }

        // Create notification
        return createPushNotification(notificationId, channel, eventId, contentAction, message.notification)
    }

    private suspend fun createPushNotification(
        notificationId: Int,
        channelId: String,
        eventId: Long?,
        action: NotificationAction,
        translations: RemoteMessage.Notification?,
    ): Notification {
        // On Android 8 and later, a notification posted to a channel id that is not registered is
        // not displayed.
        val builder = NotificationCompat.Builder(this, channelId)

        builder.apply {
            setSmallIcon(R.drawable.push_logo)
            setColor(this@PushMessageService.getColor(R.color.notification_color))

            // Title and body come from the notification payload and are null when it is absent.
            setContentTitle(translations?.title)
            setContentText(translations?.body)
            setAutoCancel(true)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)

            // Link the notification to the specified event
            val intent = createContentIntent(notificationId, eventId, action)
            // When no event can be resolved, the notification has no tap action at all.
            intent?.let { setContentIntent(it) }
        }

        return builder.build()
    }

    /**
     * A successful API call with data returns that data. An error, or success with null data,
     * falls back to the stored event, which can itself be null.
     */
    private suspend fun fetchEvent(eventId: Long): Event? {
        val result = safeApiCall {
            eventRepository.getEvent(eventId)
        }

        return when (result.status) {
            Status.SUCCESS -> result.data
            Status.ERROR -> null
        } ?: eventRepository.getStoredEvent(eventId)
    }

    private suspend fun createContentIntent(
        notificationId: Int,
        eventId: Long?,
        action: NotificationAction?,
    ): PendingIntent? {
        // The return null inside the elvis exits the whole function, so a missing eventId or an
        // event that cannot be found yields no PendingIntent.
        return (eventId?.let { fetchEvent(it) } ?: return null).let { event ->
            val intent = Intent(
                this@PushMessageService,
                MainActivity::class.java
            ).apply {
                // Both ids are put in as strings, not numbers.
                putExtra("event_id", event.id.toString())
                putExtra("notification_id", notificationId.toString())
                putExtra(
                    "extra_notification_action",
                    action ?: DefaultAction
                )

                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            // The notification id is the request code, so each shown notification keeps its own
            // PendingIntent; FLAG_UPDATE_CURRENT refreshes the extras only for the same id.
            PendingIntent.getActivity(
                this@PushMessageService,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * The lifecycle is backed by lifecycleRegistry.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

}
