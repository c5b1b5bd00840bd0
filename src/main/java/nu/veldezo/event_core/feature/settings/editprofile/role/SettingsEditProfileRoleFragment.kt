/*
 * Lets the user pick a single role from volunteer, administrator and organizer toggles and save
 * it. onViewCreated logs a view event, wires close, save and toggle clicks, then observes the
 * edit-profile view model's loading state, current role, role list and save result, plus the main
 * view model's current user. Both view models come from property delegates with store, factory and
 * extras producers. selectToggle keeps one toggle checked at a time by clearing every toggle child
 * of the group before checking the chosen one.
 */
package nu.veldezo.event_core.feature.settings.editprofile.role

import a00.AnalyticsParams
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.text.q_2
import androidx.lifecycle.s_2
import app.event.coroutines.MainViewModel
import app.mapping.ItemMapper
import i00.ThemeColors
import editprofile.EditProfileViewModel
import app.settings.email.FunctionObserverAdapter
import nu.veldezo.event_core.components.RoleToggle
import o40.FactoryProducer
import app.profile.setup.ProfileSetupViewModelStoreProvider
import app.connect.OwnerProducer
import app.editprofile.role.ActivityViewModelSource
import app.editprofile.role.EditProfileRoleBinder
import app.editprofile.role.EditProfileRoleCallback
import app.editprofile.role.MultiCallback
import app.editprofile.role.RoleInsetsListener
import app.editprofile.role.RoleObserver
import s6.ViewInsets
import ut.AnalyticsEvent
import v00.FragmentSettingsEditProfileRoleBinding
import formatting.DurationFormatter
import app.util6.AppExtensionsKt

class SettingsEditProfileRoleFragment : Hilt_SettingsEditProfileRoleFragment() {
    val binding: FragmentSettingsEditProfileRoleBinding by AppExtensionsKt.viewBinding(this, EditProfileRoleBinder.BINDER, ItemMapper(18))

    // Store, factory and extras all come from the same lazily resolved owner
    val viewModel: EditProfileViewModel by run {
        // lazy runs this owner lookup at most once, on the first read of viewModel, and the three
        // producers below reuse it.
        val entry = lazy(OwnerProducer(1, this))
        val storeProducer = ProfileSetupViewModelStoreProvider(entry, 4)
        val extrasProducer = ProfileSetupViewModelStoreProvider(entry, 5)
        val factoryProducer = FactoryProducer(12, this, entry)
        // Arguments go in store, factory, extras order, not the order the locals are declared in.
        q_2(EditProfileViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    private val mainViewModel: MainViewModel by run {
        // These producers are built on the fragment itself and do not share the lazy entry used by
        // viewModel.
        val storeProducer = ActivityViewModelSource(this, 0)
        val extrasProducer = ActivityViewModelSource(this, 1)
        val factoryProducer = ActivityViewModelSource(this, 2)
        q_2(MainViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    val lazyScope: Lazy<*> = DurationFormatter.lazyFragmentScope(this)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The event is logged on every onViewCreated, so recreating the view logs it again.
        viewModel.tracker.client.logEvent(AnalyticsEvent("role_selection_view", AnalyticsParams(null as Long?, 3)))

        ViewInsets.setInsetsListener(binding.root, RoleInsetsListener(0, this))

        binding.close.setOnClickListener(MultiCallback(this, 0))
        binding.save.setOnClickListener(MultiCallback(this, 1))

        binding.progress.indeterminateTintList = ThemeColors.progressTint()

        (binding.roleToggles.volunteer as RoleToggle).setOnClickListener(MultiCallback(this, 2))
        (binding.roleToggles.administrator as RoleToggle).setOnClickListener(MultiCallback(this, 3))
        (binding.roleToggles.organizer as RoleToggle).setOnClickListener(MultiCallback(this, 4))

        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserverAdapter(EditProfileRoleCallback(this, 0), 12))
        viewModel.currentRole.observe(viewLifecycleOwner, FunctionObserverAdapter(EditProfileRoleCallback(this, 1), 12))
        AppExtensionsKt.observeEvent(viewModel.saveResult, viewLifecycleOwner, s_2(17, this))
        // The role list and the current user use plain observers, while the loading state and
        // current role go through FunctionObserverAdapter.
        viewModel.roles.observe(viewLifecycleOwner, RoleObserver(this, 0))

        mainViewModel.currentUser.observe(viewLifecycleOwner, RoleObserver(this, 1))
    }

    // Unchecks every toggle in the group, then checks the given one
    fun selectToggle(toggle: RoleToggle) {
        // The cast needs the group's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        val toggleView = binding.roleToggles.root as LinearLayout

        // Children that are not RoleToggle are skipped by the safe cast and keep their state.
        repeat(toggleView.childCount) { i ->
            (toggleView.getChildAt(i) as? RoleToggle)?.isChecked = false
        }

        // Checking last means the given toggle is always checked at the end, even if it was
        // cleared in the loop; for example, picking organizer clears all three toggles, then
        // rechecks organizer.
        toggle.isChecked = true
    }
}
