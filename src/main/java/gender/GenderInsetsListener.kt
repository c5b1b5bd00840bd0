package gender

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment

/**
 * Keeps the gender screen clear of the system bars: the root is padded by the left, top and right
 * bar insets. The insets are returned unconsumed.
 */
class GenderInsetsListener(val fragment: SettingsEditProfileGenderFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, view.paddingBottom)
        return insets
    }
}
