/*
 * Drives the screen for editing a user's first and last name. onViewCreated wires close and save
 * clicks and a text-change callback on each name input. It then subscribes to the edit-profile
 * view model's profile, per-field errors and save result, and to the main view model's current
 * user. Both view models are created on first read through property delegates, each from a store,
 * factory and extras producer. Every observer is bound to viewLifecycleOwner, so the subscriptions
 * end with the view and are made again on the next onViewCreated.
 */
package nu.veldezo.event_core.feature.settings.editprofile.name

import android.os.Bundle
import android.view.View
import androidx.compose.ui.text.q_2
import androidx.lifecycle.s_2
import ax.LazyFactoryProducer
import chart.HorizontalRaceViewHolder
import app.contact.FragmentObserver
import app.event.coroutines.MainViewModel
import app.mapping.ItemMapper
import i00.ThemeColors
import editprofile.EditProfileViewModel
import app.core.callbacks.CallbackDispatcher
import app.dispatch3.TaskDispatcher
import app.settings.email.FunctionObserverAdapter
import n40.EditProfileNameBinder
import n40.EditProfileNameCallback
import n40.EditProfileNameClickListener
import n40.EditProfileNameViewModelSource
import s6.ViewInsets
import tc.ClientCache
import v00.FragmentSettingsEditProfileNameBinding
import formatting.DurationFormatter
import app.util6.AppExtensionsKt

class SettingsEditProfileNameFragment : Hilt_SettingsEditProfileNameFragment() {
    val binding: FragmentSettingsEditProfileNameBinding by AppExtensionsKt.viewBinding(this, EditProfileNameBinder.BINDER, ItemMapper(18))

    // Store, factory and extras all come from the same lazily resolved owner
    val viewModel: EditProfileViewModel by run {
        // lazy runs the owner lookup at most once, on the first read of viewModel, rather than
        // when the fragment is constructed.
        val entry = lazy(TaskDispatcher(12, this))
        val storeProducer = HorizontalRaceViewHolder(entry, 14)
        val extrasProducer = HorizontalRaceViewHolder(entry, 15)
        val factoryProducer = LazyFactoryProducer(28, this, entry)
        // Arguments go in store, factory, extras order, which differs from the order the locals
        // are declared in; keep that order when editing.
        q_2(EditProfileViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    private val mainViewModel: MainViewModel by run {
        // These three producers are built on the fragment itself and do not use the lazy entry
        // shared by viewModel above.
        val storeProducer = EditProfileNameViewModelSource(this, 0)
        val extrasProducer = EditProfileNameViewModelSource(this, 1)
        val factoryProducer = EditProfileNameViewModelSource(this, 2)
        q_2(MainViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    val lazyScope: Lazy<*> = DurationFormatter.lazyFragmentScope(this)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        ViewInsets.setInsetsListener(binding.root, CallbackDispatcher(14, this))

        binding.close.setOnClickListener(EditProfileNameClickListener(this, 0))
        ClientCache.onTextChanged(binding.firstNameInput.editText, EditProfileNameCallback(this, 3))
        ClientCache.onTextChanged(binding.lastNameInput.editText, EditProfileNameCallback(this, 4))
        binding.save.setOnClickListener(EditProfileNameClickListener(this, 1))

        binding.progress.indeterminateTintList = ThemeColors.progressTint()

        viewModel.profile.observe(viewLifecycleOwner, FunctionObserverAdapter(EditProfileNameCallback(this, 0), 4))
        viewModel.firstNameError.observe(viewLifecycleOwner, FunctionObserverAdapter(EditProfileNameCallback(this, 1), 4))
        viewModel.lastNameError.observe(viewLifecycleOwner, FunctionObserverAdapter(EditProfileNameCallback(this, 2), 4))
        // The save result goes through observeEvent, unlike the state fields above that use plain
        // observe calls.
        AppExtensionsKt.observeEvent(viewModel.saveResult, viewLifecycleOwner, s_2(11, this))

        mainViewModel.currentUser.observe(viewLifecycleOwner, FragmentObserver(13, this))
    }
}
