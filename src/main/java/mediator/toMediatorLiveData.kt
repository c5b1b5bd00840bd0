package mediator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Live data that follows [source] while it is observed. */
fun <T> toMediatorLiveData(source: LiveData<T>): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    mediator.addSource(source) { mediator.value = it }
    return mediator
}
