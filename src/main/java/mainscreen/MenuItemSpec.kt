package mainscreen

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/** One possible bottom navigation item: its destination [id], [icon], [title] and whether it is shown. */
data class MenuItemSpec(
    @IdRes val id: Int,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val visible: Boolean,
)
