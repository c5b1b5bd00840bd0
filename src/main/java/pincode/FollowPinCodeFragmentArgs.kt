/*
 * Carries the follow-by-pin screen's event id between navigation and the screen: toBundle and
 * toSavedStateHandle write it under the "eventId" key, and fromBundle and fromSavedStateHandle
 * read it back, giving -1 when the key is absent.
 */
package pincode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the follow-by-pin screen: the event whose participant is followed.
 */
data class FollowPinCodeFragmentArgs(val eventId: Long = -1L) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putLong("eventId", eventId) }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply { set("eventId", eventId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowPinCodeFragmentArgs {
            // The class loader is set before reading, so the bundle's entries are unpacked with
            // this class's loader.
            bundle.classLoader = FollowPinCodeFragmentArgs::class.java.classLoader
            return FollowPinCodeFragmentArgs(if (bundle.containsKey("eventId")) bundle.getLong("eventId") else -1L)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): FollowPinCodeFragmentArgs =
            FollowPinCodeFragmentArgs(handle.get<Long>("eventId") ?: -1L)
    }
}
