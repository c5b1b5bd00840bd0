package app.event.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * Loads for the main screen, started in the view model's scope; [kind] selects the load.
 * Kind 2 runs when the followed participant's race is over: the selected event is reloaded so
 * that its race states and results are current.
 */
class RaceLoadAction(
    private val viewModel: MainViewModel,
    private val argument: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> viewModel.refresh(true)
            else -> throw IllegalArgumentException("Unknown race load $kind")
        }
    }
}
