package nu.veldezo.event_core.feature.selfie

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.event.coroutines.MainViewModel
import app.ui.feature.NameOverlayAdapter
import app.ui.feature.OverlayAdapter
import app.ui.feature.SelfieCameraController
import app.ui.feature.SelfieFragmentAction
import app.ui.feature.SelfieFragmentSupplier
import app.ui.feature.SelfieInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KProperty
import nu.veldezo.event_core.databinding.FragmentSelfieBinding
import permission.PermissionUtils
import viewbinding.viewBinding
import zenmevex.ZenmeVexViewModel

/**
 * Takes a selfie with the front camera under one of the event's overlays, drawn for the user's own
 * participant. The screen's callbacks are the [SelfieFragmentAction] kinds (0 overlay page,
 * 1 profile, 2 capturing, 3 flashlight, 4 overlays and participant, 5 result, 6 camera state,
 * other: a captured picture).
 */
@AndroidEntryPoint
class SelfieFragment : Hilt_SelfieFragment() {

    val binding by viewBinding(FragmentSelfieBinding::bind) { it.overlayPager.adapter = null }

    val viewModel: ZenmeVexViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /** The navigation controller, looked up on first use (the view must exist by then). */
    val navigator: Lazy<NavController> = lazy { findNavController() }

    /** The camera, bound to the view's lifecycle on first use. */
    val camera: SelfieCameraController by lazy { SelfieFragmentSupplier(this, 0).invoke() as SelfieCameraController }

    /** The overlays drawn over the camera preview, one page each. */
    val pagerAdapter = OverlayAdapter(OverlayAdapter.DIFF_CALLBACK)

    /** The overlays by name; picking one turns the pager to it. */
    val photoAdapter = NameOverlayAdapter(SelfieFragmentAction(this, 0))

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            SelfieInsetsListener(this).d(it)
        }

    fun hasCameraPermission(): Boolean = PermissionUtils.hasCameraPermission(this)

    /**
     * Back first leaves a finished selfie for the camera again; with the camera shown it leaves
     * the screen.
     */
    fun handleBack() {
        if (viewModel.selfieResult.value != null) {
            viewModel.selfieResult.value = null
        } else {
            navigator.value.navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SelfieInsetsListener(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { handleBack() }

        binding.overlayPager.adapter = pagerAdapter
        binding.overlayPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.selectedOverlay = photoAdapter.overlays.getOrNull(position)
                photoAdapter.selectedPosition = position
            }
        })
        binding.flashlightButton.setOnClickListener {
            viewModel.flashlightOn.value = viewModel.flashlightOn.value != true
        }

        mainViewModel.userProfile.observe(viewLifecycleOwner) { SelfieFragmentAction(this, 1).invoke(it) }
        viewModel.overlaysWithParticipant.observe(viewLifecycleOwner) { SelfieFragmentAction(this, 4).invoke(it) }
        viewModel.capturing.observe(viewLifecycleOwner) { SelfieFragmentAction(this, 2).invoke(it) }
        viewModel.flashlightOn.observe(viewLifecycleOwner) { SelfieFragmentAction(this, 3).invoke(it) }
        viewModel.selfieResult.observe(viewLifecycleOwner) { SelfieFragmentAction(this, 5).invoke(it) }

        if (hasCameraPermission()) {
            camera.startCamera()
        } else {
            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    companion object {
        /** The delegated properties of the fragment (its view binding). */
        @JvmField
        val bindingDelegates: Array<KProperty<*>> = arrayOf(SelfieFragment::binding)
    }
}
