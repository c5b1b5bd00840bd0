/*
 * Wraps coroutine delay as a suspend function object taking milliseconds.
 */
package app.ui2

import kotlinx.coroutines.delay

class DelayLongSuspendLambda : suspend (Long) -> Unit {
    override suspend fun invoke(timeMillis: Long) {
        delay(timeMillis)
    }
}
