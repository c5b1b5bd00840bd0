/*
 * Holds the participant id the race recap status screen is opened with, and moves it to and from a
 * Bundle or a SavedStateHandle under the key "participantId".
 */
package h30

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** Navigation arguments of the race recap status screen: the participant whose recap it shows. */
data class RaceRecapStatusFragmentArgs(val participantId: Long) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putLong("participantId", participantId) }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply { set("participantId", participantId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RaceRecapStatusFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = RaceRecapStatusFragmentArgs::class.java.classLoader
            // The key is checked first because getLong returns 0 for a missing key, which would
            // pass silently as a participant id.
            if (!bundle.containsKey("participantId")) {
                throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
            }
            return RaceRecapStatusFragmentArgs(bundle.getLong("participantId"))
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): RaceRecapStatusFragmentArgs {
            // A missing key, or one not holding a Long, fails with the same message as a bundle
            // without it.
            val id = handle.get<Long>("participantId")
                ?: throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
            return RaceRecapStatusFragmentArgs(id)
        }
    }
}
