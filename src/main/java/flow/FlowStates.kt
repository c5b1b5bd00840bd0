package flow

import app.sharing.ReplayPlaybackController
import kotlinx.coroutines.flow.MutableStateFlow

/** Makes state holders of the view models. */
object FlowStates {

    /** A state flow holding [initial] until it is changed. */
    @JvmStatic
    fun <T> create(initial: T): ReplayPlaybackController = ReplayPlaybackController(MutableStateFlow<Any?>(initial))
}
