/*
 * Carries the timetable screen's one argument, the race id, between a navigation Bundle or
 * SavedStateHandle and a typed object, stored under the key "raceId" both ways.
 */
package app.elevation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** Navigation arguments of the timetable screen: the race whose timetable is shown. */
data class TimetableFragmentArgs(val raceId: Long) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putLong("raceId", raceId) }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply { set("raceId", raceId) }

    companion object {
        /** Reads the arguments; "raceId" is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimetableFragmentArgs {
            bundle.classLoader = TimetableFragmentArgs::class.java.classLoader
            // getLong returns 0 for a missing key, so the key is checked first, and a missing id
            // throws IllegalArgumentException.
            require(bundle.containsKey("raceId")) { "Required argument \"raceId\" is missing and does not have an android:defaultValue" }
            return TimetableFragmentArgs(bundle.getLong("raceId"))
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): TimetableFragmentArgs {
            // A missing or null value throws the same error as the Bundle path.
            val raceId = handle.get<Long>("raceId")
                ?: throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
            return TimetableFragmentArgs(raceId)
        }
    }
}
