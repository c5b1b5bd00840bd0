package pushservice

import com.google.firebase.messaging.FirebaseMessagingService
import components.ComponentHolder
import app.data.EventRepository
import app.gps.ParticipantRepository2
import dao.LivePassingDao
import hiltbase.HiltInjection
import preferences.Preferences
import nu.veldezo.event_core.feature.push.PushMessageService
import repository.ParticipantsRepository
import repository.ResultRepository
import repository.UserRepository
import rest.RestAdapter
import token.PushTokenApi
import token.PushTokenStore

/**
 * The generated base of [PushMessageService]: the messaging service's members are injected in
 * onCreate, before the service handles its first token or message. Its component is the
 * application's, taken through the application's component manager.
 */
abstract class Hilt_PushMessageService : FirebaseMessagingService(), ComponentHolder<Any?> {
    var injected: Boolean = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    /** Sets the members that PushMessageService takes injected. */
    protected open fun inject() {
        if (injected) {
            return
        }
        injected = true
        val target = this as PushMessageService
        val singleton = HiltInjection.singleton(this)
        val restAdapter = singleton.restAdapterProvider.get() as RestAdapter
        target.pushTokenStore = PushTokenStore(restAdapter.create(PushTokenApi::class.java), Preferences.defaultPreferences)
        target.livePassingDao = singleton.liveTimingDaoProvider.get() as LivePassingDao
        // The event repository of the push service is the events store (binding 46).
        target.eventRepository = singleton.userPreferencesProvider.get() as EventRepository
        target.participantsRepository = ParticipantsRepository(singleton.resultLoaderProvider.get() as ParticipantRepository2)
        target.userRepository = singleton.profileRepositoryProvider.get() as UserRepository
        target.resultRepository = singleton.eventRepositoryProvider.get() as ResultRepository
    }

    override fun generatedComponent(): Any? = HiltInjection.singleton(this)
}
