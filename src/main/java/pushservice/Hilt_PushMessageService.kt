package pushservice

import com.google.firebase.messaging.FirebaseMessagingService
import components.ComponentHolder
import dao.LivePassingDao
import hiltbase.HiltInjection
import nu.veldezo.event_core.feature.push.PushMessageService
import repository.EventRepository
import repository.ParticipantsRepository
import repository.ResultRepository
import repository.UserRepository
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
        target.pushTokenStore = HiltInjection.lookup(PushTokenStore::class)
        target.livePassingDao = singleton.liveTimingDaoProvider.get() as LivePassingDao
        target.eventRepository = singleton.eventRepositoryProvider.get() as EventRepository
        target.participantsRepository = singleton.resultLoaderProvider.get() as ParticipantsRepository
        target.userRepository = singleton.profileRepositoryProvider.get() as UserRepository
        target.resultRepository = HiltInjection.lookup(ResultRepository::class)
    }

    override fun generatedComponent(): Any? = HiltInjection.singleton(this)
}
