/*
 * Carries two ids between screens as a Bundle. toBundle writes them under fixed keys, and
 * fromBundle reads them back or fails when either is absent.
 */
package categorycompare

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the comparison with the participant's category: the compared participant and its race. */
data class CompareToCategoryFragmentArgs(
    val selectedParticipantId: Long,
    val raceId: Long,
) : NavArgs {

    /**
     * These keys must match the ones that fromBundle checks and reads.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putLong("selectedParticipantId", selectedParticipantId)
        putLong("raceId", raceId)
    }

    companion object {
        /** Both arguments are required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompareToCategoryFragmentArgs {
            // Gives the bundle this class's loader before it is read, so its contents can be
            // unpacked.
            bundle.classLoader = CompareToCategoryFragmentArgs::class.java.classLoader
            // Without these checks, getLong would silently return 0 for a missing key.
            require(bundle.containsKey("selectedParticipantId")) { "Required argument \"selectedParticipantId\" is missing and does not have an android:defaultValue" }
            require(bundle.containsKey("raceId")) { "Required argument \"raceId\" is missing and does not have an android:defaultValue" }
            return CompareToCategoryFragmentArgs(bundle.getLong("selectedParticipantId"), bundle.getLong("raceId"))
        }
    }
}
