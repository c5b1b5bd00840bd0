/*
 * Serves the GPS setup fragment as both its window insets listener and its permission request
 * callback. Insets become margins on the content layout. A permission result triggers a fresh
 * check of fine location access, and that state is pushed into the GPS view model's selected
 * value.
 */
package app.profile.setup

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment

class ProfileSetupGpsListener(val fragment: ProfileSetupGpsFragment) : OnApplyWindowInsetsListener, ActivityResultCallback<Map<String, Boolean>> {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(519)

        val layout = fragment.binding.content
        val param = layout.layoutParams as ViewGroup.MarginLayoutParams
        param.leftMargin = systemBars.left
        param.rightMargin = systemBars.right
        param.topMargin = systemBars.top
        param.bottomMargin = systemBars.bottom
        // Reassigning layoutParams makes the view apply the changed margins; the insets themselves
        // are returned as received, not consumed.
        layout.layoutParams = param

        return insets
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        val viewModel = fragment.gpsViewModel
        val context = fragment.requireContext()
        // Reads the current permission state from the system rather than from the result map; 0 is
        // the granted result.
        val granted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
        val selected = viewModel.selected
        // Only publish when the permission state changed.
        if (granted != selected.d()) {
            selected.k(granted)
        }
    }
}
