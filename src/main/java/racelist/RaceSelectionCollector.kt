/*
 * Runs BuildRaceSelection on Dispatchers.Default, so each combined update is computed off the
 * collecting thread.
 */
package racelist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RaceSelectionCollector(
    private val viewModel: RaceListViewModel
) {
    suspend operator fun invoke(dates: List<Any?>, selectedRaceId: Long, items: List<Any?>) = withContext(Dispatchers.Default) {
        BuildRaceSelection(items, selectedRaceId, dates)
    }
}
