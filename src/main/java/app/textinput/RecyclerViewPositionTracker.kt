package app.textinput

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs [action] one run at a time: [job] holds the run in progress; a new run (launched by
 * SuspendActionLambda kind 0) cancels and awaits the one before it before it starts.
 */
class RecyclerViewPositionTracker(
    val action: suspend () -> Unit,
) {
    /** The run in progress, or null. */
    val job: AtomicReference<Job?> = AtomicReference(null)
}
