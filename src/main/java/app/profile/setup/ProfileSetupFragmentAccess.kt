package app.profile.setup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import profilesetup.ProfileSetupFlowViewModel

// The setup screen's parts as its handlers read them.

/** The setup screen's navigation controller. */
internal val ProfileSetupFragment.navController: NavController
    get() = findNavController()

/** The activity's main view model, shared with the other screens. */
internal val ProfileSetupFragment.mainViewModel: MainViewModel
    get() = eventViewModel

/** The view model of the setup flow, shared by its pages. */
internal val ProfileSetupFragment.viewModel: ProfileSetupFlowViewModel
    get() = setupViewModel

/** The callback that the screen registers on its pager (the handler detaches it). */
internal val ProfileSetupFragment.pageChangeCallback: ViewPager2.OnPageChangeCallback
    get() = pageCallback

/** The page fragment at [position]. */
internal fun ProfileSetupPagerAdapter.fragmentAt(position: Int): Fragment = r(position)
