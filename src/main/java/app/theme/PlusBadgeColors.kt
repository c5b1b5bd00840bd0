package app.theme

import androidx.compose.ui.graphics.Color

/** Colors of the "Plus" badge on the promo cards. */
object PlusBadgeColors {
    /** The dark navy of the promo cards' fades (AppColorPalette.colorR). */
    val badgeBackground: Color = Color(0xFF091E42)

    /** White text on the badge (AppColorPalette.colorJ). */
    val badgeLabel: Color = Color(0xFFFFFFFF)
}
