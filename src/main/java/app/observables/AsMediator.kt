package app.observables

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** A MediatorLiveData that mirrors [source], so more sources can be added to it later. */
fun <T> asMediator(source: LiveData<T>): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    mediator.addSource(source) { mediator.value = it }
    return mediator
}
