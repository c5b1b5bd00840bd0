package runtime

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state that a recomposer shares between its runner and its callers. Every change of
 * [stateFlow], [runnerJob], [pendingWork] and [closeCause] happens while [stateLock] is held.
 */
open class RecomposerCore {

    /** The lock of the recomposer's state. */
    val stateLock: Any = Any()

    /** The job that runs recomposition, null while none runs. */
    var runnerJob: Job? = null

    /** The recomposer's state, as callers observe it. */
    val stateFlow: MutableStateFlow<Recomposer.State> = MutableStateFlow(Recomposer.State.Inactive)

    /** The runner waiting for work, resumed when work arrives; null while it is not waiting. */
    var pendingWork: CancellableContinuation<Unit>? = null

    /** Why the recomposer was closed, null while it is open or closed without a cause. */
    var closeCause: Throwable? = null
}
