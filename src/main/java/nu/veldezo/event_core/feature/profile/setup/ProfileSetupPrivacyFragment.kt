/*
 * Runs the privacy step of profile setup. onViewCreated applies window insets to the root and
 * header, wires the go-back and next buttons to PrivacyClickListener with 0 and 1, and colors the
 * next button's text and icon with EventSelection's primary color. ProfilePrivacyViewModel and the
 * shared ProfileSetupViewModel are each resolved lazily from their own producers.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.compose.ui.text.q_2

import callbacks.ViewBindingCallback

import chart.HorizontalRaceViewHolder

import contentinsets.ContentInsetsListener

import dagger.hilt.android.AndroidEntryPoint

import factories.DefaultFactoryProducer

import insets.InsetsListener

import navfactories.NavGraphFactoryProducer

import nu.veldezo.event_core.databinding.FragmentProfileSetupPrivacyBinding

import ownerproducers.LazyOwnerProducer

import producers.FragmentValueProducer

import setup.OwnerInitializer
import setup.PrivacyClickListener
import setup.ProfilePrivacyViewModel
import setup.ProfileSetupViewModel
import setup.SetupStepInitializer

import selection.EventSelection

import viewbinding.ViewBindings

import viewcompat.ViewInsetsCompat

@AndroidEntryPoint
class ProfileSetupPrivacyFragment : Hilt_ProfileSetupPrivacyFragment() {

    val binding: FragmentProfileSetupPrivacyBinding by ViewBindings.viewBinding(
        this,
        FragmentProfileSetupPrivacyBinding::bind,
        ViewBindingCallback(18)
    )
    /**
     * The owner comes from two nested OwnerInitializer values held in a LazyThreadSafetyMode.NONE
     * lazy, which does no locking and so expects its first read from one thread; the store, extras
     * and factory producers all share that owner.
     */
    val profilePrivacyViewModel: ProfilePrivacyViewModel by run {
        val ownerProducer = OwnerInitializer(1, this)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerInitializer(2, ownerProducer))
        val storeProducer = LazyOwnerProducer(owner, 8)
        val extrasProducer = LazyOwnerProducer(owner, 9)
        val factoryProducer = DefaultFactoryProducer(25, this, owner)
        q_2(ProfilePrivacyViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }
    /**
     * The store, extras and factory producers all share one lazy backStackEntry, so it is computed
     * at most once.
     */
    val profileViewModel: ProfileSetupViewModel by run {
        val backStackEntry = lazy(FragmentValueProducer(21, this))
        val storeProducer = HorizontalRaceViewHolder(backStackEntry, 28)
        val extrasProducer = HorizontalRaceViewHolder(backStackEntry, 29)
        val factoryProducer = NavGraphFactoryProducer(6, this, backStackEntry)
        q_2(ProfileSetupViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }
    val isLastStep by lazy(SetupStepInitializer(2, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(23, this))
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.header, ContentInsetsListener(18))

        with(binding) {
            goBack.setOnClickListener(PrivacyClickListener(this@ProfileSetupPrivacyFragment, 0))
            next.setTextColor(EventSelection.primaryColor())
            // iconTint takes a ColorStateList, so ColorStateList.valueOf wraps the single primary
            // color to apply it in every state, matching the text color set above.
            next.iconTint = ColorStateList.valueOf(EventSelection.primaryColor())
            next.setOnClickListener(PrivacyClickListener(this@ProfileSetupPrivacyFragment, 1))
        }
    }

    companion object
}
