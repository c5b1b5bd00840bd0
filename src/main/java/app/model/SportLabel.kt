package app.model

import androidx.annotation.DrawableRes

/** A sport as a picker shows it: its name and icon. */
data class SportLabel(
    val name: String,
    @DrawableRes val iconRes: Int,
)
