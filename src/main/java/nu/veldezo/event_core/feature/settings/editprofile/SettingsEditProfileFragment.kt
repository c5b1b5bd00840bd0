/*
 * Lets the user edit their profile. Two view models feed the screen. A DateOfBirthBinding scoped
 * to the owner from SwitchProvider supplies analytics and userState, and the activity-wide
 * MainViewModel supplies userProfile. Both are observed against the view lifecycle and drive the
 * SettingsProfileAdapter list. Four activity-result launchers are registered at construction, each
 * paired with an EditProfileResultHandler index from 1 to 4. startCrop sends a picked image URI to
 * CropImageActivity through the last of these launchers.
 */
package nu.veldezo.event_core.feature.settings.editprofile

import ownerproducers.OwnerStoreProducer as ProfileBindingFactory
import analytics.AnalyticsEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.lifecycle.ViewModelLazy
import callbacks.UserProfileObserver
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.google.firebase.concurrent.k_2
import components.FragmentComponent
import androidx.lifecycle.SwitchingConsumer
import dagger.hilt.android.AndroidEntryPoint
import editprofile.AvatarFileSupplier
import editprofile.DateOfBirthBinding
import editprofile.EditProfileActionHandler
import editprofile.EditProfileResultHandler
import extensions.viewBinding
import formatting.DurationFormatter
import listeners.FragmentClickListener
import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileBinding
import app.purchases.DelegatingObserver
import profile.SettingsProfileAdapter
import app.compare.SwitchProvider
import selection.EventSelection
import tracking.EventProperties

@AndroidEntryPoint
class SettingsEditProfileFragment : Hilt_SettingsEditProfileFragment() {
    /**
     * Null until onViewCreated builds it, and replaced with a new adapter each time the view is
     * recreated.
     */
    var adapter: SettingsProfileAdapter? = null

    val binding by viewBinding(FragmentSettingsEditProfileBinding::bind, EditProfileActionHandler(this, 1))

    // View model owned by the store owner that SwitchProvider produces
    val viewModel: DateOfBirthBinding by lazy(SwitchProvider(24, this)).let { owner ->
        ViewModelLazy(
            DateOfBirthBinding::class,
            ProfileBindingFactory(owner, 4),
            SwitchingConsumer(12, this, owner),
            ProfileBindingFactory(owner, 5)
        )
    }

    val sharedViewModel: MainViewModel by activityViewModels()

    val component: FragmentComponent by DurationFormatter.lazyComponent(this)

    /**
     * The launchers are property initializers, so they are registered while the fragment is
     * constructed, which AndroidX requires before the fragment is started.
     */
    val imagePickerLauncher = registerForActivityResult(d1_2(3), EditProfileResultHandler(this, 1))

    val cameraLauncher = registerForActivityResult(d1_2(6), EditProfileResultHandler(this, 2))

    val galleryLauncher = registerForActivityResult(d1_2(1), EditProfileResultHandler(this, 3))

    val cropLauncher = registerForActivityResult(d1_2(4), EditProfileResultHandler(this, 4))

    /**
     * Created by AvatarFileSupplier on first access and then reused for the fragment's lifetime.
     */
    val avatarFile by lazy(AvatarFileSupplier(this, 1))

    /**
     * Packs the source URI and the options into a Bundle under CROP_IMAGE_EXTRA_BUNDLE and
     * launches CropImageActivity. The result arrives at EditProfileResultHandler index 4 through
     * cropLauncher. Because it calls requireContext, it throws if the fragment is not attached.
     */
    fun startCrop(uri: Uri) {
        val options = CropImageOptions()
        options.R = false
        options.P = false
        options.Q = false
        options.n = 1
        options.o = 1
        options.m = true
        options.I = 90
        val context = requireContext()
        options.b()
        val intent = Intent()
        intent.setClass(context, CropImageActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        cropLauncher.launch(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged on each onViewCreated, so returning from the back stack logs the view again.
        viewModel.analytics.tracker.logEvent(AnalyticsEvent("profile_settings_view", EventProperties(null, 3)))

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, EditProfileResultHandler(this, 0))
        // The list gets its own insets listener, separate from the root's.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView, k_2(26))

        binding.backButton.setOnClickListener(FragmentClickListener(20, this))

        binding.progressIndicator.indeterminateTintList = EventSelection.indicatorTint()

        // Indexes 0, 1 and 2 of EditProfileActionHandler go to the adapter, the binding and the
        // userState observer respectively.
        adapter = SettingsProfileAdapter(EditProfileActionHandler(this, 0), null)
        binding.recyclerView.adapter = adapter

        sharedViewModel.userProfile.observe(viewLifecycleOwner, UserProfileObserver(5, this))

        viewModel.userState.observe(viewLifecycleOwner, DelegatingObserver(EditProfileActionHandler(this, 2), 11))
    }
}
