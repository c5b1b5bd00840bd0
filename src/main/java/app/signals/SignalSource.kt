package app.signals

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Something that sends signals to its collectors. */
interface SignalSource {
    val signals: Signals
}

/** Signals without payload: each [emit] reaches the collectors present, none is replayed. */
class Signals {
    private val flow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val events: SharedFlow<Unit> = flow.asSharedFlow()

    fun emit(value: Unit) {
        flow.tryEmit(value)
    }
}
