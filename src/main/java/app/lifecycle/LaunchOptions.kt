package app.lifecycle

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The switch of a callback ([enabled]) and the registrations made for it (for example its
 * lifecycle binding), which [release] closes together.
 */
open class LaunchOptions(@JvmField var enabled: Boolean) {

    private val registrations = CopyOnWriteArrayList<AutoCloseable>()

    /** Keeps [registration] until [release]. */
    fun add(registration: AutoCloseable) {
        registrations.add(registration)
    }

    /** Closes every registration and forgets them. */
    fun release() {
        for (registration in registrations) {
            registration.close()
        }
        registrations.clear()
    }
}
