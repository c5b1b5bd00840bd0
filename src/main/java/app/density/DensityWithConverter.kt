package app.density

import app.fontscale.UnitConverter
import app.util.TextUtils2

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: UnitConverter
) : Density {

    override fun toSp(px: Float): TextUnit {
        return com.bumptech.glide.e_2.v(converter.convertPxToSp(px), TextUnitType.Sp)
    }

    override fun toPx(sp: TextUnit): Float {
        // Only Sp units are accepted here; any other TextUnit type makes check throw
        // IllegalStateException.
        check(sp.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return converter.convertSpToPx(sp.value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DensityWithConverter) {
            return false
        }

        // Float compareTo gives a total order, so NaN equals NaN and 0.0f differs from -0.0f,
        // matching the Float hashCode used below.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = density.hashCode()
        result = TextUtils2.combineHash(result * 31, fontScale, 31)
        result = converter.hashCode() + result
        return result
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, " +
            "converter=$converter)"
    }
}
