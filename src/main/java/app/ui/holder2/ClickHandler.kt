/*
 * Runs one of twelve click actions picked by type, casting target to the class that action
 * expects, so a type paired with the wrong target throws ClassCastException only when the view is
 * clicked. Type 0 retries a LiveHolder's stream, 1 and 2 continue profile setup, 3 saves the
 * notification switches, 8 and 9 call methods on a dialog and a bottom sheet, and 4–7, 10 and
 * every other value navigate back.
 */
package app.ui.holder2

import android.view.View
import androidx.lifecycle.viewModelScope
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import app.profile.setup.ProfileSetupNotificationsAction
import app.viewbinding.SwitchRowBinding
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.followers.FollowersFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment

/** Click listener shared by several screens; [type] selects which action runs on [target]. */
class ClickHandler(val type: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        // Numbers outside 0–10 all reach the final branch, which expects a ShortcutListFragment.
        when (type) {
            0 -> {
                (target as LiveHolder).stream.retry()
            }

            // Both setup steps pass the fragment's isEditing flag through to continueSetup
            // unchanged.
            1 -> {
                val fragment = target as ProfileSetupGpsFragment
                fragment.viewModel.continueSetup(fragment.isEditing)
            }

            2 -> {
                val fragment = target as ProfileSetupLiveTrackingFragment
                fragment.viewModel.continueSetup(fragment.isEditing)
            }

            3 -> {
                val fragment = target as ProfileSetupNotificationsFragment
                val viewModel = fragment.viewModel
                // Both switch states are read here at click time, before the coroutine starts, so
                // the save uses the values shown when the user clicked.
                val primaryChecked =
                    ((fragment.binding.notificationSwitches.primaryRow as SwitchRowBinding).switchView as SwitchMaterial).isChecked
                val secondaryChecked =
                    ((fragment.binding.notificationSwitches.secondaryRow as SwitchRowBinding).switchView as SwitchMaterial).isChecked
                val onSaved = ProfileSetupNotificationsAction(fragment, 1)
                // Runs in viewModelScope, so the save outlives the fragment's view and is
                // cancelled only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.saveNotificationSettings(primaryChecked, secondaryChecked, onSaved)
                }
            }

            4 -> {
                (target as MibenixSettingsFragment).navigationController.navigateBack()
            }

            5 -> {
                (target as ScanQrFragment).navigationController.navigateBack()
            }

            6 -> {
                (target as SettingsFeaturesFragment).navigationController.navigateBack()
            }

            7 -> {
                (target as SettingsUnitsFragment).navigationController.navigateBack()
            }

            8 -> {
                (target as DeviceAuthDialog).r()
            }

            9 -> {
                (target as RankingInfoBottomSheetFragment).h()
            }

            10 -> {
                (target as FollowersFragment).navigationController.navigateBack()
            }

            else -> {
                (target as ShortcutListFragment).navigationController.navigateBack()
            }
        }
    }
}
