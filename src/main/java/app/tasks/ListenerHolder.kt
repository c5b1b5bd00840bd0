package app.tasks

import bandwidth.NetworkTypeListener
import bandwidth.NetworkTypeObserver
import java.lang.ref.WeakReference

/**
 * A network type listener held weakly (so a dropped listener is not kept alive), with the
 * [observer] that reads the network type for it.
 */
class ListenerHolder(listener: NetworkTypeListener, @JvmField val observer: NetworkTypeObserver) {
    @JvmField
    val listenerRef = WeakReference(listener)
}
