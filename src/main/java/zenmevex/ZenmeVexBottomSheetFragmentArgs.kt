/*
 * Reads a bottom-sheet destination's arguments out of a Bundle. Both imageUrl and selfieId must be
 * present, and imageUrl must be non-null; otherwise fromBundle throws IllegalArgumentException
 * rather than falling back to a default.
 */
package zenmevex

import android.os.Bundle
import navargs.NavArgsHelper
import app.navigation.NavArgs

data class ZenmeVexBottomSheetFragmentArgs(
    val imageUrl: String,
    val selfieId: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZenmeVexBottomSheetFragmentArgs {
            val imageUrl: String?
            if (NavArgsHelper.hasArgument(bundle, "bundle", ZenmeVexBottomSheetFragmentArgs::class.java, "imageUrl")) {
                imageUrl = bundle.getString("imageUrl")
                if (imageUrl == null) {
                    throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val selfieId: Long
            // containsKey alone decides presence, because getLong returns a plain long; a stored 0
            // is accepted like any other value.
            if (bundle.containsKey("selfieId")) {
                selfieId = bundle.getLong("selfieId")
            } else {
                throw IllegalArgumentException("Required argument \"selfieId\" is missing and does not have an android:defaultValue")
            }
            return ZenmeVexBottomSheetFragmentArgs(
                imageUrl = imageUrl,
                selfieId = selfieId
            )
        }
    }
}
