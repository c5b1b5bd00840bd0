package app.state

import androidx.lifecycle.MutableLiveData

/** Holds a signal without a value: observers of [signal] are told each time it is set. */
interface SignalHolder {
    val signal: MutableLiveData<Unit>
}
