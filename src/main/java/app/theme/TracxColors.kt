/*
 * Holds a theme's color set: a material Colors value plus twenty-six colors packed as Long values,
 * with equality, hashing and text output written by hand. equals and toString go through
 * ColorConstants for each Long, while hashCode hashes the raw Long. If ColorConstants.areEqual
 * ever judged two different Long values equal, equal instances could get different hashes. All
 * three methods walk the properties in constructor order. A property added to the constructor has
 * to be added to each of them, or it is ignored by all three.
 */
package app.theme

import androidx.compose.material.q0_2 as Colors
import app.color.ColorConstants

/**
 * Every property is a val set once in the constructor, so an instance's equality and hash stay
 * fixed after it is built and it can serve as a hash key.
 */
class TracxColors(
    val material: Colors,
    val titleTextColor: Long,
    val subtitleTextColor: Long,
    val colorPrimaryDark: Long,
    val colorAccent: Long,
    val colorOnBackground: Long,
    val colorControlHighlight: Long,
    val rippleColor: Long,
    val windowBackground: Long,
    val colorControlActivated: Long,
    val shimmerBackgroundColor: Long,
    val tertiarySystemGroupedBackground: Long,
    val surfaceBrandPrimary: Long,
    val surfaceBrandSecondary: Long,
    val surfacePrimary: Long,
    val surfaceSecondary: Long,
    val surfaceTertiary: Long,
    val surfaceQuarternary: Long,
    val surfaceWhite: Long,
    val textPrimary: Long,
    val textSecondary: Long,
    val textTertiary: Long,
    val textInactive: Long,
    val iconDark: Long,
    val iconTertiary: Long,
    val strokePrimary: Long,
    val searchBackground: Long,
) {

    /**
     * Stops at the first differing property. Two sets that differ only in searchBackground pass
     * all twenty-six earlier checks (material plus twenty-five colors) before returning false.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance is equal without reading any property.
        if (this === other) return true
        // Null or any other type gives false; the class is final, so the is-check admits only
        // TracxColors itself.
        if (other !is TracxColors) return false

        // material is compared with its own equals, not through ColorConstants.
        if (material != other.material) return false
        // Each Long goes through ColorConstants.areEqual rather than ==, so whatever rule that
        // helper applies decides equality for every color below.
        if (!ColorConstants.areEqual(titleTextColor, other.titleTextColor)) return false
        if (!ColorConstants.areEqual(subtitleTextColor, other.subtitleTextColor)) return false
        if (!ColorConstants.areEqual(colorPrimaryDark, other.colorPrimaryDark)) return false
        if (!ColorConstants.areEqual(colorAccent, other.colorAccent)) return false
        if (!ColorConstants.areEqual(colorOnBackground, other.colorOnBackground)) return false
        if (!ColorConstants.areEqual(colorControlHighlight, other.colorControlHighlight)) return false
        if (!ColorConstants.areEqual(rippleColor, other.rippleColor)) return false
        if (!ColorConstants.areEqual(windowBackground, other.windowBackground)) return false
        if (!ColorConstants.areEqual(colorControlActivated, other.colorControlActivated)) return false
        if (!ColorConstants.areEqual(shimmerBackgroundColor, other.shimmerBackgroundColor)) return false
        if (!ColorConstants.areEqual(tertiarySystemGroupedBackground, other.tertiarySystemGroupedBackground)) return false
        if (!ColorConstants.areEqual(surfaceBrandPrimary, other.surfaceBrandPrimary)) return false
        if (!ColorConstants.areEqual(surfaceBrandSecondary, other.surfaceBrandSecondary)) return false
        if (!ColorConstants.areEqual(surfacePrimary, other.surfacePrimary)) return false
        if (!ColorConstants.areEqual(surfaceSecondary, other.surfaceSecondary)) return false
        if (!ColorConstants.areEqual(surfaceTertiary, other.surfaceTertiary)) return false
        if (!ColorConstants.areEqual(surfaceQuarternary, other.surfaceQuarternary)) return false
        if (!ColorConstants.areEqual(surfaceWhite, other.surfaceWhite)) return false
        if (!ColorConstants.areEqual(textPrimary, other.textPrimary)) return false
        if (!ColorConstants.areEqual(textSecondary, other.textSecondary)) return false
        if (!ColorConstants.areEqual(textTertiary, other.textTertiary)) return false
        if (!ColorConstants.areEqual(textInactive, other.textInactive)) return false
        if (!ColorConstants.areEqual(iconDark, other.iconDark)) return false
        if (!ColorConstants.areEqual(iconTertiary, other.iconTertiary)) return false
        if (!ColorConstants.areEqual(strokePrimary, other.strokePrimary)) return false
        // The last color's result is returned directly instead of being tested and followed by
        // return true.
        return ColorConstants.areEqual(searchBackground, other.searchBackground)
    }

    /**
     * Folds the properties in the same order equals checks them. It starts from material's hash,
     * then for each Long multiplies by 31 and adds Long.hashCode, the low 32 bits xor the high 32
     * bits. With material hash 1 and titleTextColor 5L, the first step gives 31 * 1 + 5 = 36. Int
     * overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = material.hashCode()
        // Long.hashCode is used here, not a ColorConstants helper, so hashing sees the raw stored
        // bits.
        result = 31 * result + titleTextColor.hashCode()
        result = 31 * result + subtitleTextColor.hashCode()
        result = 31 * result + colorPrimaryDark.hashCode()
        result = 31 * result + colorAccent.hashCode()
        result = 31 * result + colorOnBackground.hashCode()
        result = 31 * result + colorControlHighlight.hashCode()
        result = 31 * result + rippleColor.hashCode()
        result = 31 * result + windowBackground.hashCode()
        result = 31 * result + colorControlActivated.hashCode()
        result = 31 * result + shimmerBackgroundColor.hashCode()
        result = 31 * result + tertiarySystemGroupedBackground.hashCode()
        result = 31 * result + surfaceBrandPrimary.hashCode()
        result = 31 * result + surfaceBrandSecondary.hashCode()
        result = 31 * result + surfacePrimary.hashCode()
        result = 31 * result + surfaceSecondary.hashCode()
        result = 31 * result + surfaceTertiary.hashCode()
        result = 31 * result + surfaceQuarternary.hashCode()
        result = 31 * result + surfaceWhite.hashCode()
        result = 31 * result + textPrimary.hashCode()
        result = 31 * result + textSecondary.hashCode()
        result = 31 * result + textTertiary.hashCode()
        result = 31 * result + textInactive.hashCode()
        result = 31 * result + iconDark.hashCode()
        result = 31 * result + iconTertiary.hashCode()
        result = 31 * result + strokePrimary.hashCode()
        result = 31 * result + searchBackground.hashCode()
        return result
    }

    /**
     * material prints through its own toString and every Long through ColorConstants.asString, so
     * each color appears in that helper's format rather than as a raw number. The order matches
     * the constructor.
     */
    override fun toString(): String {
        return "TracxColors(material=" + material +
            ", titleTextColor=" + ColorConstants.asString(titleTextColor) +
            ", subtitleTextColor=" + ColorConstants.asString(subtitleTextColor) +
            ", colorPrimaryDark=" + ColorConstants.asString(colorPrimaryDark) +
            ", colorAccent=" + ColorConstants.asString(colorAccent) +
            ", colorOnBackground=" + ColorConstants.asString(colorOnBackground) +
            ", colorControlHighlight=" + ColorConstants.asString(colorControlHighlight) +
            ", rippleColor=" + ColorConstants.asString(rippleColor) +
            ", windowBackground=" + ColorConstants.asString(windowBackground) +
            ", colorControlActivated=" + ColorConstants.asString(colorControlActivated) +
            ", shimmerBackgroundColor=" + ColorConstants.asString(shimmerBackgroundColor) +
            ", tertiarySystemGroupedBackground=" + ColorConstants.asString(tertiarySystemGroupedBackground) +
            ", surfaceBrandPrimary=" + ColorConstants.asString(surfaceBrandPrimary) +
            ", surfaceBrandSecondary=" + ColorConstants.asString(surfaceBrandSecondary) +
            ", surfacePrimary=" + ColorConstants.asString(surfacePrimary) +
            ", surfaceSecondary=" + ColorConstants.asString(surfaceSecondary) +
            ", surfaceTertiary=" + ColorConstants.asString(surfaceTertiary) +
            ", surfaceQuarternary=" + ColorConstants.asString(surfaceQuarternary) +
            ", surfaceWhite=" + ColorConstants.asString(surfaceWhite) +
            ", textPrimary=" + ColorConstants.asString(textPrimary) +
            ", textSecondary=" + ColorConstants.asString(textSecondary) +
            ", textTertiary=" + ColorConstants.asString(textTertiary) +
            ", textInactive=" + ColorConstants.asString(textInactive) +
            ", iconDark=" + ColorConstants.asString(iconDark) +
            ", iconTertiary=" + ColorConstants.asString(iconTertiary) +
            ", strokePrimary=" + ColorConstants.asString(strokePrimary) +
            ", searchBackground=" + ColorConstants.asString(searchBackground) + ")"
    }
}
