package app.theme

import androidx.compose.ui.graphics.Color

/** Colors of the message screen's character count, from the app's palette ([AppColorPalette]). */
object MessageColors {
    /** The count while the message fits: the palette's darkest neutral (colorR). */
    val NeutralDark: Color = Color(AppColorPalette.colorR.toULong())

    /** The count once the message is too long: the palette's red (colorB). */
    val WarningRed: Color = Color(AppColorPalette.colorB.toULong())
}
