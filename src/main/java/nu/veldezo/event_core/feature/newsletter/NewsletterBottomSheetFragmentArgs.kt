package nu.veldezo.event_core.feature.newsletter

import android.os.Bundle
import app.navigation.NavArgs

/**
 * The newsletter sheet's navigation arguments (as Safe Args builds them): [fromProfile] is true
 * when the sheet was opened from the user's profile, which changes its title.
 */
data class NewsletterBottomSheetFragmentArgs(val fromProfile: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("fromProfile", fromProfile) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsletterBottomSheetFragmentArgs {
            bundle.classLoader = NewsletterBottomSheetFragmentArgs::class.java.classLoader
            return NewsletterBottomSheetFragmentArgs(bundle.getBoolean("fromProfile", false))
        }
    }
}
