package settings

import androidx.recyclerview.widget.RecyclerView
import app.preferences.AppPreferences
import app.settings.FeatureSettings
import bindings.ItemSettingsFeatureBinding
import nu.veldezo.event_core.global.Feature

/**
 * A row of the feature settings: a feature with a check mark while it is on. [onClick] switches
 * the feature on or off (kept with the features switched by hand) and then hands the row's
 * position to [onChanged], which shows the row again.
 */
class FeatureViewHolder(
    val binding: ItemSettingsFeatureBinding,
    private val onChanged: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun onClick(feature: Feature) {
        val enabled = synchronized(FeatureSettings.features) {
            if (!FeatureSettings.features.remove(feature)) FeatureSettings.features.add(feature)
            FeatureSettings.features.toList()
        }
        AppPreferences.preferences.edit()
            .putString(AppPreferences.KEY_ENABLED_FEATURES, enabled.joinToString(";") { it.name })
            .apply()
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) onChanged(position)
    }
}
