package app.loader

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the replay's data is loading: [start] when a load begins and [finish] when it ends,
 * so that overlapping loads keep it loading until the last one ends.
 */
class ReplayLoader {

    private var running = 0

    private val loadingState = MutableStateFlow(false)

    /** True while at least one load runs. */
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    @Synchronized
    fun start() {
        running++
        loadingState.value = true
    }

    @Synchronized
    fun finish() {
        if (running > 0) running--
        loadingState.value = running > 0
    }
}
