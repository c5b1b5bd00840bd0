/*
 * Relays a checked-state change from a compound button to its preference view holder: type 0
 * treats holder and state as the toggle kind, any other type as the check kind, and both pass the
 * state's key with the new value.
 */
package app.settings.preference

import android.widget.CompoundButton
import app.common.CheckPreferenceState
import app.common.PreferenceFlagsState
import app.common.TogglePreferenceState

/**
 * Forwards checked state changes of a preference to its view holder, [type] selects the holder kind
 */
class PreferenceCheckListener(
    val holder: PreferenceViewHolder,
    val state: PreferenceFlagsState,
    val type: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (type) {
            0 -> {
                // A holder or state of the other kind throws ClassCastException here.
                val toggleHolder = holder as TogglePreferenceViewHolder
                val toggleState = state as TogglePreferenceState
                toggleHolder.onCheckedChange(toggleState.key, checked)
            }

            else -> {
                val checkHolder = holder as CheckPreferenceViewHolder
                val checkState = state as CheckPreferenceState
                checkHolder.onCheckedChange(checkState.key, checked)
            }
        }
    }
}
