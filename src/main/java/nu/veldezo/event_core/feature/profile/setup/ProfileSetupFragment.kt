/*
 * Hosts the multi-step profile setup in a ViewPager2 that the user cannot swipe. Pages move only
 * through the back and next buttons and through the flow view model's currentPage. That view model
 * is scoped to the profileSetup navigation graph, so every step fragment in the graph shares one
 * instance with this host. The back-press callback and the pincode result listener are registered
 * in onCreate, so they last for the whole fragment instance. The pager setup and LiveData
 * observers are redone in onViewCreated and are bound to the view lifecycle.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.s_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProfileSetupBinding
import selection.EventSelection
import extensions.observeNotNull
import extensions.viewBinding
import fragments.fragmentLazy
import insets.WindowInsetsHandler
import app.settings.email.FunctionObserverAdapter
import app.event.coroutines.MainViewModel
import replaydetail.PageChangeCallback as DispatchingSupplier
import app.profile.setup.ProfileSetupBackCallback
import app.profile.setup.ProfileSetupClickListener
import profilesetup.ProfileSetupFlowViewModel
import profilesetup.ProfileSetupFragmentActions
import app.profile.setup.ProfileSetupPagerAdapter
import results.FragmentResultHandler

@AndroidEntryPoint
class ProfileSetupFragment : Hilt_ProfileSetupFragment() {

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: ProfileSetupPagerAdapter

    val binding: FragmentProfileSetupBinding by viewBinding(FragmentProfileSetupBinding::bind, ProfileSetupFragmentActions(this, 3))

    // Shared with the setup pages through the navigation graph's back stack entry
    val setupViewModel: ProfileSetupFlowViewModel by hiltNavGraphViewModels(R.id.profileSetup)
    val eventViewModel: MainViewModel by activityViewModels()
    val navController by fragmentLazy(this)
    /**
     * Created once per fragment instance and registered on each new pager in onViewCreated. A
     * recreated view gets a fresh ViewPager2, so this does not register twice on the same pager.
     */
    val pageCallback: DispatchingSupplier =
        DispatchingSupplier(4, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity can be null if the fragment is not attached, and in that case no back
        // callback is added.
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val oBackPressedDispatcher = fragmentActivity.onBackPressedDispatcher
            if (oBackPressedDispatcher != null) {
                val onBackPressedCallback = ProfileSetupBackCallback(true)
                // Passing the fragment as lifecycle owner means the callback only receives back
                // presses while the fragment is at least STARTED, and it is removed when the
                // fragment is destroyed.
                oBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            }
        }
        // A result set under "request_pincode_set" by another fragment on the same FragmentManager
        // is delivered here once this fragment is at least STARTED.
        setFragmentResultListener("request_pincode_set", FragmentResultHandler(14, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.root, WindowInsetsHandler(20, this))
        val setupBinding = this.binding
        // This blocks swiping only. Programmatic page changes driven by currentPage still work.
        setupBinding.pager.isUserInputEnabled = false
        val viewPager2 = setupBinding.pager
        // Keeps up to three pages on each side of the current one alive, so step pages keep their
        // state as the user moves between them.
        viewPager2.offscreenPageLimit = 3
        viewPager2.registerOnPageChangeCallback(this.pageCallback)
        val pageIndicatorView = setupBinding.pageIndicatorView
        pageIndicatorView.setSelectedColor(EventSelection.textColor())
        pageIndicatorView.setUnselectedColor(requireContext().getColor(R.color.color_on_background_40))
        this.binding.buttonBack.setOnClickListener(ProfileSetupClickListener(this, 0))
        this.binding.setupNextButton.setOnClickListener(ProfileSetupClickListener(this, 1))
        this.eventViewModel.sharedState.observeNotNull(this.viewLifecycleOwner, s_2(14, this))
        // These three observers use the same adapter class with different action objects. Each one
        // reacts to its own flow view model stream.
        this.setupViewModel.currentPage.observe(this.viewLifecycleOwner, FunctionObserverAdapter(ProfileSetupFragmentActions(this, 0), 7))
        this.setupViewModel.navigationEvent.observe(this.viewLifecycleOwner, FunctionObserverAdapter(ProfileSetupFragmentActions(this, 1), 7))
        this.setupViewModel.closeEvent.observe(this.viewLifecycleOwner, FunctionObserverAdapter(ProfileSetupFragmentActions(this, 2), 7))
    }

}
