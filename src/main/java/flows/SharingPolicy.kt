package flows

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx.coroutines' sharing policies, by number: 0 eagerly, 1 lazily, 2 while subscribed. */
object SharingPolicy {

    /** How long sharing goes on after the last subscriber leaves, in policy 2. */
    const val STOP_TIMEOUT_MILLIS = 5_000L

    @JvmStatic
    fun fromMode(mode: Int): SharingStarted = when (mode) {
        0 -> SharingStarted.Eagerly
        1 -> SharingStarted.Lazily
        else -> SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS)
    }
}
