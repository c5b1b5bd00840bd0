package subscribers

import event.EventRepository
import settingsync.SettingApplier

/**
 * Subscriber whose body is chosen by [kind]; [target] is the object it works for.
 *
 * Kind 1 (the application): whenever the event settings change, the stored appearance is read
 * again and applied to the app, the same way the application applies it when it starts.
 */
class AppSubscriber(val kind: Int, val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> SettingApplier.applySetting(EventRepository.eventSettings().setting)
            else -> throw IllegalStateException("Unknown subscriber kind $kind")
        }
    }
}
