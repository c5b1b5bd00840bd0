package app.settings.preference

import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.edit
import androidx.viewbinding.ViewBinding
import app.common.CheckPreferenceState
import app.common.PreferenceFlagsState
import app.common.TogglePreferenceState
import app.preferences.AppPreferences

/**
 * A row with a title and a compound button bound to one boolean preference: binding shows the
 * state's title and the stored value, and each change of the button writes the value back.
 */
abstract class FlagPreferenceViewHolder(
    binding: ViewBinding,
    private val title: TextView?,
    private val button: CompoundButton,
    private val listenerType: Int,
) : PreferenceViewHolder(binding) {

    override fun bindChecked(state: PreferenceFlagsState, checked: Boolean) {
        // The old listener goes first, so setting the bound value writes nothing back.
        button.setOnCheckedChangeListener(null)
        title?.text = state.title
        button.isChecked = checked
        button.setOnCheckedChangeListener(PreferenceCheckListener(this, state, listenerType))
    }

    /** Binds [state] with the value stored under its key (its default while unset). */
    fun bind(state: PreferenceFlagsState) {
        bindChecked(state, AppPreferences.defaultPreferences.getBoolean(state.key, state.default))
    }

    fun onCheckedChange(key: String, checked: Boolean) {
        AppPreferences.defaultPreferences.edit { putBoolean(key, checked) }
        AppPreferences.update(key)
    }
}

/** A preference row with a switch; its states are [TogglePreferenceState]s. */
class TogglePreferenceViewHolder(binding: ViewBinding, title: TextView?, button: CompoundButton) :
    FlagPreferenceViewHolder(binding, title, button, 0)

/** A preference row with a check box; its states are [CheckPreferenceState]s. */
class CheckPreferenceViewHolder(binding: ViewBinding, title: TextView?, button: CompoundButton) :
    FlagPreferenceViewHolder(binding, title, button, 1)
