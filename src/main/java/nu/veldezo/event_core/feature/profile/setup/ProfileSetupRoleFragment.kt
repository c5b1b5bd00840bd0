/*
 * Runs the role step of profile setup. The participant, athlete and toggle selectors and the next
 * button each get a RoleClickListener built with the fragment and a distinct number. The title and
 * error LiveData of ProfileRoleViewModel are observed for the lifetime of the view. selectRole
 * clears every RoleToggle in the role group and then checks the given one.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View

import androidx.compose.ui.text.q_2
import androidx.core.view.children

import app.screens.ActionLambda

import callbacks.ViewBindingCallback

import dagger.hilt.android.AndroidEntryPoint

import factories.DefaultFactoryProducer

import insets.InsetsListener

import navfactories.NavGraphFactoryProducer

import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.databinding.FragmentProfileSetupRoleBinding

import app.purchases.DelegatingObserver

import ownerproducers.LazyOwnerProducer

import producers.FragmentValueProducer

import app.contact.ScreenUpdateObserver

import setup.OwnerInitializer
import setup.ProfileRoleViewModel
import setup.ProfileSetupViewModel
import setup.RoleClickListener
import setup.RoleStoreProducer
import setup.SetupStepInitializer

import viewbinding.ViewBindings

import viewcompat.ViewInsetsCompat

@AndroidEntryPoint
class ProfileSetupRoleFragment : Hilt_ProfileSetupRoleFragment() {

    val binding: FragmentProfileSetupRoleBinding by ViewBindings.viewBinding(
        this,
        FragmentProfileSetupRoleBinding::bind,
        ViewBindingCallback(18)
    )
    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE, so it does no locking and expects its first
     * read from one thread; the store, extras and factory producers share it.
     */
    val roleViewModel: ProfileRoleViewModel by run {
        val ownerProducer = OwnerInitializer(3, this)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerInitializer(4, ownerProducer))
        val storeProducer = LazyOwnerProducer(owner, 10)
        val extrasProducer = LazyOwnerProducer(owner, 11)
        val factoryProducer = DefaultFactoryProducer(26, this, owner)
        q_2(ProfileRoleViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }
    /**
     * Here the store and extras come from RoleStoreProducer rather than HorizontalRaceViewHolder,
     * but all three producers still share one lazy backStackEntry.
     */
    val profileViewModel: ProfileSetupViewModel by run {
        val backStackEntry = lazy(FragmentValueProducer(22, this))
        val storeProducer = RoleStoreProducer(backStackEntry, 0)
        val extrasProducer = RoleStoreProducer(backStackEntry, 1)
        val factoryProducer = NavGraphFactoryProducer(7, this, backStackEntry)
        q_2(ProfileSetupViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }
    val isLastStep by lazy(SetupStepInitializer(3, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(24, this))

        binding.roles.selectParticipant.setOnClickListener(RoleClickListener(this, 0))
        binding.roles.selectAthlete.setOnClickListener(RoleClickListener(this, 1))
        binding.roles.selectToggle.setOnClickListener(RoleClickListener(this, 2))
        binding.next.setOnClickListener(RoleClickListener(this, 3))

        // Observing with viewLifecycleOwner ties both observers to the view, so they stop when the
        // view is destroyed and are not doubled when onViewCreated runs again for a new view.
        roleViewModel.title.observe(viewLifecycleOwner, ScreenUpdateObserver(15, this))
        roleViewModel.error.observe(viewLifecycleOwner, DelegatingObserver(ActionLambda(29, this), 23))
    }

    companion object {
        /**
         * Unchecks every RoleToggle child of roleGroup, then checks role, so at most one toggle in
         * the group stays checked; children of other types are left alone. For example, with three
         * toggles and the first checked, passing the third leaves only the third checked; a role
         * outside the group leaves the whole group unchecked.
         */
        @JvmStatic
        fun selectRole(fragment: ProfileSetupRoleFragment, role: RoleToggle) {
            fragment.binding.roles.roleGroup.children.filterIsInstance<RoleToggle>().forEach {
                it.isChecked = false
            }
            role.isChecked = true
        }
    }
}
