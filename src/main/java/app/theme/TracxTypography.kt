/*
 * Bundles ten Compose TextStyle values, the eight held by TracxPlusTypography plus toolbar and
 * text2Xl24, and gives the bundle value equality, a matching hash and readable text.
 */
package app.theme

import androidx.compose.ui.text.TextStyle

/**
 * The styles are vals fixed at construction, so an instance's hash never changes. A style added to
 * the constructor must also go into equals, hashCode and toString, or two bundles that differ only
 * in it would compare equal.
 */
class TracxTypography(val displayXl60: TextStyle, val displayMd36: TextStyle, val toolbar: TextStyle, val text2Xl24: TextStyle, val textXl20: TextStyle, val textLg18: TextStyle, val textMd16: TextStyle, val textSm14: TextStyle, val textSs12: TextStyle, val textSs06: TextStyle) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TracxTypography) return false

        if (displayXl60 != other.displayXl60) return false
        if (displayMd36 != other.displayMd36) return false
        if (toolbar != other.toolbar) return false
        if (text2Xl24 != other.text2Xl24) return false
        if (textXl20 != other.textXl20) return false
        if (textLg18 != other.textLg18) return false
        if (textMd16 != other.textMd16) return false
        if (textSm14 != other.textSm14) return false
        if (textSs12 != other.textSs12) return false
        if (textSs06 != other.textSs06) return false

        return true
    }

    /**
     * Starts from displayXl60's hash, then for each following style multiplies by 31 and adds its
     * hash, in the order equals checks them, so equal bundles hash alike.
     */
    override fun hashCode(): Int {
        var result = displayXl60.hashCode()
        result = 31 * result + displayMd36.hashCode()
        result = 31 * result + toolbar.hashCode()
        result = 31 * result + text2Xl24.hashCode()
        result = 31 * result + textXl20.hashCode()
        result = 31 * result + textLg18.hashCode()
        result = 31 * result + textMd16.hashCode()
        result = 31 * result + textSm14.hashCode()
        result = 31 * result + textSs12.hashCode()
        result = 31 * result + textSs06.hashCode()
        return result
    }

    override fun toString(): String {
        return "TracxTypography(displayXl60=$displayXl60, displayMd36=$displayMd36, toolbar=$toolbar, text2Xl24=$text2Xl24" +
            ", textXl20=$textXl20, textLg18=$textLg18, textMd16=$textMd16, textSm14=$textSm14, textSs12=$textSs12" +
            ", textSs06=$textSs06)"
    }

}
