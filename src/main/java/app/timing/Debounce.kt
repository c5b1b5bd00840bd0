package app.timing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A LiveData that passes on a value of this one only after no newer value arrived for
 * [millis] ms; bursts of changes give one emission with the last value. The waits run in [scope].
 */
fun <T> LiveData<T>.debounce(scope: CoroutineScope, millis: Long): LiveData<T> {
    val result = MediatorLiveData<T>()
    var pending: Job? = null
    result.addSource(this) { value ->
        pending?.cancel()
        pending = scope.launch {
            delay(millis)
            result.value = value
        }
    }
    return result
}
