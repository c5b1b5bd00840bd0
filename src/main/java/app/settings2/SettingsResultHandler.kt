/*
 * Handles activity results for the settings screen and applies window insets to its content. kind
 * picks the result path: kind 0 navigates to an email destination when the launched activity
 * returned RESULT_OK with an email extra. Other kinds start the onboarding check on
 * settingsViewModel's scope, but only when FeatureFlags is enabled. The insets path ignores kind
 * and reads the fragment's binding, so it must run only while that binding exists.
 */
package app.settings2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.viewModelScope
import app.directions.EmailEvent
import app.flags.FeatureFlags
import app.util.navigateSafe
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.SettingsFragment

// Handles the register/login results (selected by kind) and the content insets.
class SettingsResultHandler(@JvmField val fragment: SettingsFragment, @JvmField val kind: Int) : ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // Results that are not OK, and OK results without an email extra, are ignored.
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.getStringExtra("extra_email")?.let {
                        navigateSafe(fragment.navController, EmailEvent(it))
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val viewModel = fragment.settingsViewModel
                    val onFinished = {
                    }
                    // When the flag is off, an OK result has no effect; when it is on, the launch
                    // is bound to the view model's scope rather than the fragment's view.
                    if (FeatureFlags.isEnabled()) {
                        viewModel.viewModelScope.launch {
                            viewModel.proceedToOnboardingIfNeeded(onFinished)
                        }
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the left, right and top insets for this type mask are copied into the margins; the
        // bottom margin is left untouched.
        val insets = windowInsets.getInsets(519)
        val content = fragment.binding.content
        content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = insets.left
            rightMargin = insets.right
            topMargin = insets.top
        }
        // Returning the insets unconsumed lets child views still receive them.
        return windowInsets
    }
}
