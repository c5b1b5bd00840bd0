package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * On each change of [source], waits [duration] ms in [scope] and then gives [mediator] the source's
 * value; a change during the wait starts it again. [pending] holds the waiting job.
 */
class DebouncedUpdate<T>(
    @JvmField val pending: kotlin.jvm.internal.y_2,
    @JvmField val scope: Any,
    @JvmField val duration: Long,
    @JvmField val mediator: MediatorLiveData<T>,
    @JvmField val source: LiveData<T>,
) : functions.OneArgFunction {
    override fun invoke(value: Any?): Any? {
        (pending.a as Job?)?.cancel()
        pending.a = (scope as CoroutineScope).launch {
            delay(duration)
            mediator.value = source.value
        }
        return Unit
    }
}
