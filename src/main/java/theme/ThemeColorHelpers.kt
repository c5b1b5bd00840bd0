package theme

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import selection.EventSelection

/*
 * Colors of the selected event for the views of a screen. They follow the event's brand colors
 * and fall back to the app's default primary color while no event is selected.
 */

/** The selected event's primary color. */
@ColorInt
fun primaryColor(): Int = EventSelection.primaryColor()

/** The selected event's primary color. */
@ColorInt
fun getPrimaryColor(): Int = EventSelection.primaryColor()

/** The selected event's primary color as a tint list. */
fun getPrimaryColorStateList(): ColorStateList = EventSelection.colorStateList()

/** Tint list of brand elements (app bars, progress indicators): the primary color. */
fun tintColorStateList(): ColorStateList = EventSelection.colorStateList()

/** Background of brand-colored buttons and their icons: the primary color. */
fun getBackgroundColor(): ColorStateList = EventSelection.colorStateList()

/** Text color that reads on the primary color: black or white, by the color's lightness. */
@ColorInt
fun getContrastColor(): Int = EventSelection.onPrimaryColor

/** The theme colors under the names the tracking map uses. */
object Theme {

    @JvmStatic
    @ColorInt
    fun colorPrimary(): Int = EventSelection.primaryColor()

    @JvmStatic
    fun colorPrimaryStateList(): ColorStateList = EventSelection.colorStateList()

    /** The primary color at 20% opacity, for touch ripples. */
    @JvmStatic
    fun rippleColorStateList(): ColorStateList = EventSelection.getRippleColor()
}

/**
 * Colors of a themed composable: [placeholder] fills images while they load. The companion gives
 * the selected event's primary color to views.
 */
class ThemeColors(@JvmField val placeholder: Long) {

    companion object {
        @JvmStatic
        @ColorInt
        fun primaryColor(): Int = EventSelection.primaryColor()

        @JvmStatic
        @ColorInt
        fun primary(): Int = EventSelection.primaryColor()
    }
}

/** Colors of the share and pin code screens. */
object EventAppTheme {

    /** Tint of progress indicators and icons: the primary color. */
    @JvmStatic
    val selection: ColorStateList get() = EventSelection.colorStateList()

    /**
     * Text color of buttons on the full-screen (dark) share page: the primary color lightened
     * enough to read on a dark background.
     */
    @JvmStatic
    val fullScreenSelection: Int
        @ColorInt get() {
            val primary = EventSelection.primaryColor()
            return if (ColorUtils.calculateLuminance(primary) < 0.3) {
                ColorUtils.blendARGB(primary, android.graphics.Color.WHITE, 0.4f)
            } else {
                primary
            }
        }
}
