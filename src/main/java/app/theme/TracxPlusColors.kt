/*
 * Holds a smaller color set, a material Colors value plus title text and shimmer background colors
 * as Long values, with hand-written equality, hashing and text that follow the same rules as
 * TracxColors.
 */
package app.theme

import androidx.compose.material.Colors
import app.color.ColorConstants

class TracxPlusColors(
    val material: Colors,
    val titleTextColor: Long,
    val shimmerBackgroundColor: Long) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TracxPlusColors) return false

        if (material != other.material) return false
        if (!ColorConstants.areEqual(titleTextColor, other.titleTextColor)) return false
        if (!ColorConstants.areEqual(shimmerBackgroundColor, other.shimmerBackgroundColor)) return false

        return true
    }

    /**
     * With material hash 2, titleTextColor 3L and shimmerBackgroundColor 4L, the result is 31 * 2
     * + 3 = 65, then 31 * 65 + 4 = 2019.
     */
    override fun hashCode(): Int {
        var result = material.hashCode()
        result = 31 * result + titleTextColor.hashCode()
        result = 31 * result + shimmerBackgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "TracxPlusColors(material=" + material +
            ", titleTextColor=" + ColorConstants.asString(titleTextColor) +
            ", shimmerBackgroundColor=" + ColorConstants.asString(shimmerBackgroundColor) + ")"
    }
}
