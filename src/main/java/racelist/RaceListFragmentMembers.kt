package racelist

import androidx.lifecycle.LiveData
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment

/** Closes the race picker. */
internal class RaceListCloser(private val fragment: RaceListBottomSheetFragment) {
    fun close() = fragment.dismiss()
}

/** What closes the race picker once a race is picked. */
internal val RaceListBottomSheetFragment.helper: RaceListCloser
    get() = RaceListCloser(this)
