/*
 * Carries the compared participant's id and its race's id between screens as navigation arguments:
 * toBundle writes both as longs, and fromBundle reads them back under the same keys, throwing when
 * either is absent.
 */
package app.compare2

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the comparison with Tracx+: the compared participant and its race. */
data class CompareToTracxFragmentArgs(
    val participantId: Long,
    val raceId: Long,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putLong("participantId", participantId)
        putLong("raceId", raceId)
    }

    companion object {
        /** Both arguments are required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompareToTracxFragmentArgs {
            bundle.classLoader = CompareToTracxFragmentArgs::class.java.classLoader
            // require throws IllegalArgumentException, so a bundle missing either key fails here
            // rather than reading 0.
            require(bundle.containsKey("participantId")) { "Required argument \"participantId\" is missing and does not have an android:defaultValue" }
            require(bundle.containsKey("raceId")) { "Required argument \"raceId\" is missing and does not have an android:defaultValue" }
            return CompareToTracxFragmentArgs(bundle.getLong("participantId"), bundle.getLong("raceId"))
        }
    }
}
