package participant.detail.support

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** Arguments of the participant detail screens: the id of the participant shown. */
data class ParticipantDetailArgs(val id: Long) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putLong(KEY_PARTICIPANT_ID, id) }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply { set(KEY_PARTICIPANT_ID, id) }

    companion object {
        const val KEY_PARTICIPANT_ID = "participantId"

        /** Reads the arguments; the participant id is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParticipantDetailArgs {
            bundle.classLoader = ParticipantDetailArgs::class.java.classLoader
            if (!bundle.containsKey(KEY_PARTICIPANT_ID)) {
                throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
            }
            return ParticipantDetailArgs(bundle.getLong(KEY_PARTICIPANT_ID))
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ParticipantDetailArgs {
            val id = handle.get<Long>(KEY_PARTICIPANT_ID)
                ?: throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
            return ParticipantDetailArgs(id)
        }
    }
}

/** The bottom sheet's arguments under the name the navigation graph gives them. */
typealias ParticipantDetailBottomSheetFragmentArgs = ParticipantDetailArgs
