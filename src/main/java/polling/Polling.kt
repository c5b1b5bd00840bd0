package polling

import kotlinx.coroutines.CoroutineScope

/** Something refreshed on every polling tick. */
fun interface Poller {
    suspend fun refresh()
}

/** How often the pollers are refreshed, in milliseconds. */
class PollingConfig(@JvmField val interval: Long)

/**
 * Keeps the pollers of a screen by key. Every [PollingConfig.interval] milliseconds the running
 * polling loop refreshes all of them ([PollingJob]).
 */
class PollingManager(@JvmField val config: PollingConfig) {

    /** The registered pollers by key; a new poller under the same key replaces the old one. */
    @JvmField
    val pollers: MutableMap<Any, Poller> = LinkedHashMap()

    fun register(key: Any, poller: Poller) {
        pollers[key] = poller
    }

    fun unregister(key: Any) {
        pollers.remove(key)
    }
}

/**
 * One polling tick (kind 2): refreshes every poller of [manager]. [continuation] is unused (the
 * compiled form passes null).
 */
class PollingJob(
    val manager: PollingManager,
    val continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> for (poller in manager.pollers.values.toList()) poller.refresh()
            else -> throw IllegalStateException("Unknown polling job kind $kind")
        }
    }
}
