package menu

import androidx.annotation.DrawableRes

/** One entry of a dropdown menu: its shown [title] and the drawable of its icon. */
data class MenuOption(val title: String, @DrawableRes val iconRes: Int)
