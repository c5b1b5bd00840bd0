/*
 * Drives the password change screen, with inputs for the current and the new password.
 * onViewCreated sets insets, click and text-change handlers on the binding, applies theme tints,
 * and subscribes to the edit-profile view model's profile, its two password error fields and its
 * save result. The view model is resolved on first read from store, extras and factory producers
 * that share one lazy entry. Observers are tied to viewLifecycleOwner, so they are dropped when
 * the view is destroyed.
 */
package nu.veldezo.event_core.feature.settings.editprofile.password

import android.os.Bundle
import android.view.View
import androidx.compose.ui.text.q_2
import androidx.lifecycle.s_2
import chart.HorizontalRaceViewHolder
import app.mapping.ItemMapper
import i00.ThemeColors
import editprofile.EditProfileViewModel
import app.core.callbacks.CallbackDispatcher
import app.dispatch3.TaskDispatcher
import app.settings.email.FunctionObserverAdapter
import o40.EditProfilePasswordBinder
import o40.EditProfilePasswordCallback
import o40.EditProfilePasswordClickListener
import o40.FactoryProducer
import s6.ViewInsets
import tc.ClientCache
import v00.FragmentSettingsEditProfilePasswordBinding
import formatting.DurationFormatter
import app.util6.AppExtensionsKt

class SettingsEditProfilePasswordFragment : Hilt_SettingsEditProfilePasswordFragment() {
    val binding: FragmentSettingsEditProfilePasswordBinding by AppExtensionsKt.viewBinding(this, EditProfilePasswordBinder.BINDER, ItemMapper(18))

    // Store, factory and extras all come from the same lazily resolved owner
    val viewModel: EditProfileViewModel by run {
        // lazy runs this lookup at most once, on the first read of viewModel.
        val entry = lazy(TaskDispatcher(15, this))
        val storeProducer = HorizontalRaceViewHolder(entry, 16)
        val extrasProducer = HorizontalRaceViewHolder(entry, 17)
        val factoryProducer = FactoryProducer(0, this, entry)
        // Arguments go in store, factory, extras order, not the order the locals are declared in.
        q_2(EditProfileViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    val lazyScope: Lazy<*> = DurationFormatter.lazyFragmentScope(this)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        ViewInsets.setInsetsListener(binding.root, CallbackDispatcher(18, this))

        binding.close.setOnClickListener(EditProfilePasswordClickListener(this, 0))
        // Each input gets the same theme icon tint just before its own text-change callback is
        // attached.
        binding.oldPasswordInput.setIconTint(ThemeColors.iconTint())
        ClientCache.onTextChanged(binding.oldPasswordInput.editText, EditProfilePasswordCallback(this, 0))
        binding.newPasswordInput.setIconTint(ThemeColors.iconTint())
        ClientCache.onTextChanged(binding.newPasswordInput.editText, EditProfilePasswordCallback(this, 1))
        binding.confirmPassword.setOnClickListener(EditProfilePasswordClickListener(this, 1))

        binding.progress.indeterminateTintList = ThemeColors.progressTint()

        // This screen observes currentPasswordError and newPasswordError, while the name screen
        // observes the name error fields of the same view model class.
        viewModel.profile.observe(viewLifecycleOwner, FunctionObserverAdapter(EditProfilePasswordCallback(this, 2), 6))
        viewModel.currentPasswordError.observe(viewLifecycleOwner, FunctionObserverAdapter(EditProfilePasswordCallback(this, 3), 6))
        viewModel.newPasswordError.observe(viewLifecycleOwner, FunctionObserverAdapter(EditProfilePasswordCallback(this, 4), 6))
        AppExtensionsKt.observeEvent(viewModel.saveResult, viewLifecycleOwner, s_2(12, this))
    }
}
