package app.model

import androidx.annotation.StringRes

/** One choice of a SettingItem: the unit (an enum constant) and its label. */
data class SettingValue(
    val unit: Enum<*>,
    @StringRes val nameRes: Int,
)
