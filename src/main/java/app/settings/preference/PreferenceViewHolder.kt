package app.settings.preference

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.common.PreferenceFlagsState
import app.preferences.AppPreferences

/**
 * Base class for preference view holders
 */
abstract class PreferenceViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reading this on construction makes a missing initialization fail as soon as a holder is
     * created.
     */
    init {
        // Fails when the default preferences have not been initialized yet
        AppPreferences.defaultPreferences
    }

    abstract fun bindChecked(state: PreferenceFlagsState, checked: Boolean)

}
