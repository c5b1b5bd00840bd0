/*
 * Bundles eight Compose TextStyle values for one typography scale and gives the bundle value
 * equality. Two instances are equal when every style is equal by TextStyle's own equals. hashCode
 * combines the styles' hashes in the same order, and toString prints each style through string
 * templates.
 */
package app.theme

import androidx.compose.ui.text.TextStyle

class TracxPlusTypography(val displayXl60: TextStyle, val displayMd36: TextStyle, val textXl20: TextStyle, val textLg18: TextStyle, val textMd16: TextStyle, val textSm14: TextStyle, val textSs12: TextStyle, val textSs06: TextStyle) {

    /**
     * Checks run in constructor order and return at the first unequal style. The last comparison's
     * result is the answer, so only bundles whose first seven styles all match reach textSs06.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TracxPlusTypography) return false

        if (displayXl60 != other.displayXl60) return false
        if (displayMd36 != other.displayMd36) return false
        if (textXl20 != other.textXl20) return false
        if (textLg18 != other.textLg18) return false
        if (textMd16 != other.textMd16) return false
        if (textSm14 != other.textSm14) return false
        if (textSs12 != other.textSs12) return false
        return textSs06 == other.textSs06
    }

    override fun hashCode(): Int {
        var result = displayXl60.hashCode()
        result = 31 * result + displayMd36.hashCode()
        result = 31 * result + textXl20.hashCode()
        result = 31 * result + textLg18.hashCode()
        result = 31 * result + textMd16.hashCode()
        result = 31 * result + textSm14.hashCode()
        result = 31 * result + textSs12.hashCode()
        result = 31 * result + textSs06.hashCode()
        return result
    }

    override fun toString(): String {
        return "TracxPlusTypography(displayXl60=$displayXl60, displayMd36=$displayMd36, textXl20=$textXl20, textLg18=$textLg18" +
            ", textMd16=$textMd16, textSm14=$textSm14, textSs12=$textSs12, textSs06=$textSs06)"
    }

}
