/*
 * Shows the live-tracking step of profile setup. It binds its layout, applies window insets to the
 * root and header, and hands clicks on the next button to a StepClickListener built with the
 * fragment itself. The shared ProfileSetupViewModel and the isLastStep flag are delegated lazily,
 * so neither is built until something first reads it.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View

import androidx.compose.ui.text.q_2

import callbacks.ViewBindingCallback

import chart.HorizontalRaceViewHolder

import clicklisteners.StepClickListener

import contentinsets.ContentInsetsListener

import dagger.hilt.android.AndroidEntryPoint

import insets.InsetsListener

import navfactories.NavGraphFactoryProducer

import nu.veldezo.event_core.databinding.FragmentProfileSetupLiveTrackingBinding

import producers.FragmentValueProducer

import setup.ProfileSetupViewModel
import setup.SetupStepInitializer

import viewbinding.ViewBindings

import viewcompat.ViewInsetsCompat

@AndroidEntryPoint
class ProfileSetupLiveTrackingFragment : Hilt_ProfileSetupLiveTrackingFragment() {

    val binding: FragmentProfileSetupLiveTrackingBinding by ViewBindings.viewBinding(
        this,
        FragmentProfileSetupLiveTrackingBinding::bind,
        ViewBindingCallback(18)
    )
    /**
     * The store, extras and factory producers all take the same lazy backStackEntry, so the three
     * read one value, computed at most once on first access.
     */
    val profileViewModel: ProfileSetupViewModel by run {
        val backStackEntry = lazy(FragmentValueProducer(19, this))
        val storeProducer = HorizontalRaceViewHolder(backStackEntry, 24)
        val extrasProducer = HorizontalRaceViewHolder(backStackEntry, 25)
        val factoryProducer = NavGraphFactoryProducer(4, this, backStackEntry)
        q_2(ProfileSetupViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }
    val isLastStep by lazy(SetupStepInitializer(0, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(21, this))
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.header, ContentInsetsListener(17))
        binding.next.setOnClickListener(StepClickListener(2, this))
    }

    companion object
}
