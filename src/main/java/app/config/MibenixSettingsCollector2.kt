package app.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.j_2
import androidx.lifecycle.repeatOnLifecycle
import app.coroutines.TaskScope
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment

/** Runs one of the settings screen's collectors, selected by [caseIndex]. */
class MibenixSettingsCollector2(val fragment: MibenixSettingsFragment, val caseIndex: Int) : suspend (TaskScope) -> Unit {
    /**
     * Index 0 collects profileState and index 1 the refreshing source, each into a
     * MibenixSettingsCollector with the same index; any other index takes the lifecycle branch.
     */
    override suspend fun invoke(scope: TaskScope) {
        when (this.caseIndex) {
            0 -> {
                val fhsf = fragment
                val fhsvm = fhsf.viewModel.value
                fhsvm.profileState.collect(MibenixSettingsCollector(fhsf, 0))
            }
            1 -> {
                val fhsf = fragment
                val fhsvm = fhsf.viewModel.value
                fhsvm.refreshingFlow.source.collect(MibenixSettingsCollector(fhsf, 1))
            }
            else -> {
                val fhsf = fragment
                val j1 = j_2(fhsf, null, 24)
                // Suspends until the fragment is destroyed, running j1 each time it reaches
                // STARTED and cancelling it whenever it falls below.
                fhsf.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    j1
                )
            }
        }
    }
}
