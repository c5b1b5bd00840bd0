/*
 * Carries the shown event's id through navigation. toBundle stores it under KEY_EVENT_ID and
 * fromBundle reads it from that same constant, so both sides stay in step.
 */
package eventdetail

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the event detail sheet: the id of the event shown. */
data class EventDetailBottomSheetFragmentArgs(val eventId: Long) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putLong(KEY_EVENT_ID, eventId) }

    companion object {
        const val KEY_EVENT_ID = "eventId"

        @JvmStatic
        fun fromBundle(bundle: Bundle): EventDetailBottomSheetFragmentArgs {
            bundle.classLoader = EventDetailBottomSheetFragmentArgs::class.java.classLoader
            // Bundle.getLong returns 0 for a missing key, so without this check an absent id would
            // quietly become event 0.
            if (!bundle.containsKey(KEY_EVENT_ID)) {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            return EventDetailBottomSheetFragmentArgs(bundle.getLong(KEY_EVENT_ID))
        }
    }
}
