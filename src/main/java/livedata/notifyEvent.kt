package livedata

import androidx.lifecycle.MutableLiveData

/** Signals the event that this live data stands for, from any thread. */
fun MutableLiveData<Unit>.notifyEvent() = postValue(Unit)
