/*
 * Runs one of two loads for a race, chosen by kind. One loads elevations on the IO dispatcher,
 * maps them to domain objects and writes them into the view model's POI flow. The other loads the
 * race through resultOf and passes the result to unwrap.
 */
package app.tracking

import app.mapping.toDomain
import app.network.resultOf
import app.network.unwrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PassingsLoadSuspend(private val viewModel: EventViewModel, private val raceId: Long, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val raceElevations = withContext(Dispatchers.IO) {
                    viewModel.elevationRepository.load(
                        raceId = raceId,
                    )
                } as List<*>
                val entities = raceElevations.toDomain()
                // update applies the copy to the flow's current value atomically.
                viewModel.poiFlow.update { it.copy(entities) }
            }
            else -> {
                val result = resultOf { viewModel.raceRepository.loadRace(raceId = raceId) }
                unwrap(result)
            }
        }
    }
}
