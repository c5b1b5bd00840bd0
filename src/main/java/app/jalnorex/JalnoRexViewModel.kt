/*
 * Holds the points-of-interest sheet state for one race, whose id comes from the saved arguments.
 * selectedPois holds the groups toggled by JalnoRexActions. It is passed to j_2 together with the
 * repository's race flow, and the result is exposed as uiState LiveData.
 */
package app.jalnorex

import androidx.compose.foundation.text.selection.s0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import bb.j_2
import app.compare.DelegatingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.chart.ParticipantSuspendLambda
import app.gps.RaceRepository
import ty.a0_2

class JalnoRexViewModel(handle: SavedStateHandle, val raceRepository: RaceRepository) : BaseViewModel() {
    val selectedPois: MutableStateFlow<List<PoiGroup>>

    // UI state
    val uiState: LiveData<*>

    init {
        // A missing key and an explicit null value get separate errors, so contains is checked
        // before get.
        if (!handle.contains("raceId")) {
            throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
        }
        val raceId = handle.get<Long>("raceId")
            ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")
        selectedPois = MutableStateFlow(emptyList())
        val race = DelegatingFlow(raceRepository.getRace(raceId).asFlow(), 3)
        uiState =
            j_2(
                selectedPois,
                race,
                ParticipantSuspendLambda(this, null, 2)
            )
                .asLiveData()
        // When raceId is -1, no coroutine is started.
        if (raceId != -1L) {
            a0_2.C(
                viewModelScope,
                null,
                null,
                s0_2(this, raceId, null, 8),
                3
            )
        }
    }
}
