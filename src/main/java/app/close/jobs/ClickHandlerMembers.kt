package app.close.jobs

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.AppBarLayout
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment
import participant.detail.support.ParticipantDetailViewModel

// Members of the screens that ClickHandler reads under the names it uses for them.

/**
 * Expands or collapses the app bar, animated when [animate] is set. The library's public form
 * always forces the change, as [force] asks here.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AppBarLayout.expand(expanded: Boolean, animate: Boolean, force: Boolean) {
    setExpanded(expanded, animate)
}

/** The navigation controller of the nav host that holds the sheet (the one it navigates with). */
internal val SelfieCreateProfileBottomSheetFragment.navigator: NavController
    get() = NavHostFragment.findNavController(this)

/** The participant screen's action button: it sends the participant a cheer. */
internal fun ParticipantDetailViewModel.onActionClick() {
    sendCheer()
}
