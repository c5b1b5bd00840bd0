/*
 * Rebuilds the profile start-number sheet's argument from a Bundle. startNumber is optional and
 * becomes null when the key is missing.
 */
package app.connect

import android.os.Bundle
import app.navigation.FragmentArgs
import args.NavArgsHelper

data class ProfileStartNumberBottomSheetFragmentArgs(val startNumber: String?) : FragmentArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileStartNumberBottomSheetFragmentArgs {
            // The key is checked before it is read, so a Bundle without startNumber gives null
            // instead of calling getString.
            val startNumber = if (NavArgsHelper.containsArg(bundle, "bundle", ProfileStartNumberBottomSheetFragmentArgs::class.java, "startNumber")) {
                bundle.getString("startNumber")
            } else {
                null
            }
            return ProfileStartNumberBottomSheetFragmentArgs(startNumber)
        }
    }
}
