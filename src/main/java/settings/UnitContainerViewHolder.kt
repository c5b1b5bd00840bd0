package settings

import androidx.recyclerview.widget.RecyclerView
import app.preferences.AppPreferences
import layoutbindings.ItemSettingsUnitContainerBinding
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import preferences.UnitPreferences
import app.model.SettingValue

/**
 * A group of the unit settings (speed, distance, temperature) with one row per unit. [onClick]
 * keeps the chosen unit as the setting of its kind, shows the group again (so the check mark
 * moves) and hands the group's position to [onChanged].
 */
class UnitContainerViewHolder(
    val binding: ItemSettingsUnitContainerBinding,
    private val onChanged: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun onClick(option: SettingValue) {
        val unit = option.unit
        val key = when (unit) {
            is UnitSpeed -> AppPreferences.KEY_UNIT_SPEED
            is UnitDistance -> AppPreferences.KEY_UNIT_DISTANCE
            else -> UnitPreferences.KEY_UNIT_TEMPERATURE
        }
        AppPreferences.preferences.edit().putString(key, (unit as Enum<*>).name).apply()
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            bindingAdapter?.notifyItemChanged(position)
            onChanged(position)
        }
    }
}

