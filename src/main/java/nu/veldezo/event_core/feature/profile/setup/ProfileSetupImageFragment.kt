/*
 * Runs the avatar step of profile setup: picking or taking a picture, cropping it and reacting to
 * upload results. Four activity-result launchers are registered at construction, and each result
 * goes to the same observer class with a different integer argument. startImageCrop packs crop
 * options and the source URI into an intent for the cropper activity and launches it through
 * getContentLauncher. After the view exists, the title is set once from the current avatar path,
 * and the remaining UI follows the image view model's LiveData streams and one-shot events.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProfileSetupImageBinding
import selection.EventSelection
import extensions.observeSingle
import extensions.viewBinding
import app.settings.email.FunctionObserverAdapter
import nu.veldezo.event_core.data.model.Profile
import profilesetup.ProfileSetupFlowViewModel
import profilesetup.ProfileSetupImageActions
import profilesetup.ProfileSetupImageButtonListener
import app.profile.setup.ProfileSetupImageDataObserver
import profilesetup.ProfileSetupImageEventHandler
import profilesetup.ProfileSetupImageInitializer
import app.profile.setup.ProfileSetupImageObserver
import app.profile.setup.ProfileSetupViewModel

@AndroidEntryPoint
class ProfileSetupImageFragment : Hilt_ProfileSetupImageFragment() {

    val binding: FragmentProfileSetupImageBinding by viewBinding(FragmentProfileSetupImageBinding::bind)
    val imageViewModel: ProfileSetupViewModel by viewModels()
    val setupViewModel: ProfileSetupFlowViewModel by hiltNavGraphViewModels(R.id.profileSetup)
    /**
     * All launchers are field initializers because registration must happen before the fragment
     * reaches STARTED.
     */
    val pickImageLauncher = registerForActivityResult(d1_2<Uri?>(3), ProfileSetupImageObserver(this, 0))
    val cameraPermissionLauncher = registerForActivityResult(d1_2<Boolean>(6), ProfileSetupImageObserver(this, 2))
    val takePictureLauncher = registerForActivityResult(d1_2<Boolean>(1), ProfileSetupImageObserver(this, 3))
    private val getContentLauncher = registerForActivityResult(d1_2<m.a_2>(4), ProfileSetupImageObserver(this, 4))
    /**
     * Each of these lazies is computed on first access and then cached for the life of the
     * fragment instance.
     */
    val pictureSourceDialog by lazy(ProfileSetupImageInitializer(this, 0))
    val cropImageUri by lazy(ProfileSetupImageInitializer(this, 1))
    val isLastPage by lazy(ProfileSetupImageInitializer(this, 2))

    companion object

    /**
     * The URI may be null and is put into the bundle as-is.
     */
    fun startImageCrop(uri: Uri?) {
        val cropImageOptions = CropImageOptions()
        cropImageOptions.R = false
        cropImageOptions.P = false
        cropImageOptions.Q = false
        cropImageOptions.n = 1
        cropImageOptions.o = 1
        cropImageOptions.m = true
        cropImageOptions.I = 90
        val context = requireContext()
        // Validation runs after every option is set, so it checks the final values before they are
        // bundled.
        cropImageOptions.validate()
        val intent: Intent = Intent()
        // An explicit class target starts the cropper activity directly rather than through intent
        // resolution.
        intent.setClass(context, CropImageActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions)
        // The source and the options travel together in one nested bundle under a single extra
        // key.
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        // The crop result comes back through this launcher's callback, not through the return
        // value of this method.
        this.getContentLauncher.launch(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.root, ProfileSetupImageObserver(this, 1))
        val title = this.binding.title
        // The title is read only once, here. Example: a null or empty path shows the default
        // title, while a non-empty path shows the selected title with the first name.
        val sequence = this.imageViewModel.avatarPath.value as CharSequence?
        title.setText(
            if (sequence != null && sequence.length != 0) {
                val profile = imageViewModel.profile.value as Profile?
                var profileName = profile?.firstName ?: ""
                this.getString(R.string.profile_setup_avatar_title_selected, profileName)
            } else this.getString(R.string.profile_setup_avatar_title)
        )
        this.binding.avatarButton.setOnClickListener(ProfileSetupImageButtonListener(this, 0))
        val styledButton = this.binding.setupPrimaryButton
        styledButton.setTextColor(EventSelection.textColor())
        styledButton.setOnClickListener(ProfileSetupImageButtonListener(this, 1))
        this.imageViewModel.profile.observe(this.viewLifecycleOwner, ProfileSetupImageDataObserver(this, 0))
        // Camera and gallery requests are observed with observeSingle, while the other streams use
        // plain observe.
        this.imageViewModel.openCameraEvent.observeSingle(this.viewLifecycleOwner, ProfileSetupImageEventHandler(this, 1))
        this.imageViewModel.openGalleryEvent.observeSingle(this.viewLifecycleOwner, ProfileSetupImageEventHandler(this, 0))
        this.imageViewModel.avatarPath.observe(this.viewLifecycleOwner, ProfileSetupImageDataObserver(this, 1))
        // These four observers share one adapter class and differ only in the action they wrap.
        // They handle upload state, loading state, errors and success.
        this.imageViewModel.uploadState.observe(this.viewLifecycleOwner, FunctionObserverAdapter(ProfileSetupImageActions(this, 0), 8))
        this.imageViewModel.loadingState.observe(this.viewLifecycleOwner, FunctionObserverAdapter(ProfileSetupImageActions(this, 1), 8))
        this.imageViewModel.errorEvent.observe(this.viewLifecycleOwner, FunctionObserverAdapter(ProfileSetupImageActions(this, 2), 8))
        this.imageViewModel.successEvent.observe(this.viewLifecycleOwner, FunctionObserverAdapter(ProfileSetupImageActions(this, 3), 8))
    }

}
