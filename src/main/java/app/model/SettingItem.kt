package app.model

import androidx.annotation.StringRes

/**
 * A setting with a fixed set of choices, such as the speed unit: key is its preference key,
 * titleRes its label and options the choices. The settings list shows it as one group.
 */
data class SettingItem(
    val key: String,
    @StringRes val titleRes: Int,
    val options: List<SettingValue>,
)
