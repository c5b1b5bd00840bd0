/*
 * Runs the share-profile step of profile setup. onViewCreated uses the private flag in
 * ProfileShareFragmentArgs to choose the description text and whether the URL container and
 * divider are shown. It also hides the QR code, wires the QR code and copy button to
 * ShareProfileClickListener, and observes shareUrl from ProfileShareViewModel. The arguments and
 * both view models are read lazily through their delegates.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View

import androidx.compose.ui.text.q_2
import androidx.core.view.isVisible

import analytics.GoogleAnalyticsManager

import callbacks.ViewBindingCallback

import com.google.zxing.datamatrix.decoder.a_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R

import dagger.hilt.android.AndroidEntryPoint

import factories.DefaultFactoryProducer

import insets.InsetsListener

import nu.veldezo.event_core.databinding.FragmentProfileSetupShareProfileBinding

import ownerproducers.LazyOwnerProducer

import producers.FragmentValueProducer

import app.contact.ScreenUpdateObserver

import setup.OwnerInitializer
import setup.ProfileShareFragmentArgs
import setup.ProfileShareViewModel
import setup.ShareProfileClickListener

import selection.EventSelection

import viewbinding.ViewBindings

import viewcompat.ViewInsetsCompat

@AndroidEntryPoint
class ProfileSetupShareProfileFragment : Hilt_ProfileSetupShareProfileFragment() {
    val binding: FragmentProfileSetupShareProfileBinding by ViewBindings.viewBinding(
        this,
        FragmentProfileSetupShareProfileBinding::bind,
        ViewBindingCallback(18)
    )
    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE, so it does no locking and expects its first
     * read from one thread; the store, extras and factory producers share that owner.
     */
    val shareProfileViewModel: ProfileShareViewModel by run {
        val ownerProducer = OwnerInitializer(5, this)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerInitializer(6, ownerProducer))
        val storeProducer = LazyOwnerProducer(owner, 12)
        val extrasProducer = LazyOwnerProducer(owner, 13)
        val factoryProducer = DefaultFactoryProducer(27, this, owner)
        q_2(ProfileShareViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }
    /**
     * Here the shared profile view model comes from GoogleAnalyticsManager.lazyProfileViewModel
     * with the fragment as input.
     */
    val profileViewModel by GoogleAnalyticsManager.lazyProfileViewModel(this)
    val profileArguments: ProfileShareFragmentArgs by a_2(
        ProfileShareFragmentArgs::class,
        FragmentValueProducer(23, this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(25, this))

        with(binding) {
            // If private is true, this shows the private description along with urlContainer and
            // urlDivider; if false, it shows the public description and hides both.
            description.setText(
                if (profileArguments.private) R.string.profile_setup_share_profile_private_description
                else R.string.profile_setup_share_profile_public_description
            )

            urlContainer.isVisible = profileArguments.private
            urlDivider.isVisible = profileArguments.private

            // The QR code starts hidden each time the view is created, before the shareUrl
            // observer below is registered.
            qrCode.isVisible = false
            qrCode.setOnClickListener(ShareProfileClickListener(this@ProfileSetupShareProfileFragment, 0))

            copyUrl.setTextColor(EventSelection.primaryColor())
            copyUrl.setOnClickListener(ShareProfileClickListener(this@ProfileSetupShareProfileFragment, 1))
        }

        shareProfileViewModel.shareUrl.observe(viewLifecycleOwner, ScreenUpdateObserver(16, this))
    }
}
