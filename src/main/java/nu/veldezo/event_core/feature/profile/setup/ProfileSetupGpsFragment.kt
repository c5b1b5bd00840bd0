/*
 * Runs the location step of profile setup. On every resume it re-reads whether device location is
 * on and whether fine location permission is granted. It writes to the step view model only when a
 * value has changed, so returning from system settings or a permission dialog updates the step.
 * The permission launcher is registered at construction, and the step's nextStep stream is
 * observed once the view exists.
 */
package nu.veldezo.event_core.feature.profile.setup

import actions.SuspendAction
import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import clicks.FragmentClickListener
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProfileSetupGpsBinding
import selection.EventSelection
import extensions.viewBinding
import initializers.FragmentInitializer
import app.purchases.DelegatingObserver
import profilesetup.ProfileSetupFlowViewModel
import app.profile.setup.ProfileSetupGpsListener
import app.profile.setup.ProfileSetupStepViewModel

@AndroidEntryPoint
class ProfileSetupGpsFragment : Hilt_ProfileSetupGpsFragment() {

    val binding: FragmentProfileSetupGpsBinding by viewBinding(FragmentProfileSetupGpsBinding::bind)
    val gpsViewModel: ProfileSetupStepViewModel by viewModels()
    val setupViewModel: ProfileSetupFlowViewModel by hiltNavGraphViewModels(R.id.profileSetup)
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    val locationPermissionLauncher = registerForActivityResult(d1_2(2), ProfileSetupGpsListener(this))

    private val navController by lazy(FragmentInitializer(29, this))

    companion object {}

    override fun onResume() {
        super.onResume()
        val profileSetupStepViewModel = this.gpsViewModel
        val systemService = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // API 28 and newer use the single system switch. Older devices count location as on if
        // either provider is enabled. Example: on API 27 with GPS off and network on, this gives
        // true.
        val isLocationEnabled = if (Build.VERSION.SDK_INT >= 28) systemService.isLocationEnabled else { systemService.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || systemService.isProviderEnabled(LocationManager.GPS_PROVIDER) }
        // While the LiveData holds no value, a Boolean compared with null is unequal, so the first
        // resume always writes the value.
        if (isLocationEnabled != profileSetupStepViewModel.isLocationProviderEnabled.value) {
            val isLocationProviderEnabled = profileSetupStepViewModel.isLocationProviderEnabled
            val bool = if (isLocationEnabled) true else false
            isLocationProviderEnabled.setValue(bool)
        }
        // checkSelfPermission returns PERMISSION_GRANTED, which is 0, when fine location is
        // granted.
        val isLocationPermissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == 0
        // As with the provider flag, writing only on change keeps observers from firing again for
        // an unchanged state.
        if (isLocationPermissionGranted != profileSetupStepViewModel.isLocationPermissionGranted.value) {
            val isLocationPermissionGranted2 = profileSetupStepViewModel.isLocationPermissionGranted
            val bool = if (isLocationPermissionGranted) true else false
            isLocationPermissionGranted2.setValue(bool)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val scrollView = this.binding.root
        // The root here is a scroll view, so insets handling sits on the scrolling container
        // itself.
        ViewCompat.setOnApplyWindowInsetsListener(scrollView, ProfileSetupGpsListener(this))
        val styledButton = this.binding.setupPrimaryButton
        styledButton.setTextColor(EventSelection.textColor())
        styledButton.setOnClickListener(FragmentClickListener(1, this))
        // Bound to the view lifecycle, so this observer goes away with the view and is added again
        // when the view is recreated.
        this.gpsViewModel.nextStep.observe(viewLifecycleOwner, DelegatingObserver(SuspendAction(25, this), 21))
    }

}
