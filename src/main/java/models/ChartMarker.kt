package models

import androidx.annotation.DrawableRes

/** A marker on a chart at x value [position], drawn as the drawable [icon] (none when null). */
data class ChartMarker(
    val position: Double,
    @DrawableRes val icon: Int?,
)
