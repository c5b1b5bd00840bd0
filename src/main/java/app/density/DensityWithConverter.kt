/*
 * Implements Density by passing Dp and Sp values to a UnitConverter. equals, hashCode and toString
 * all cover density, fontScale and converter, so two instances are equal only when all three
 * match.
 */
package app.density

import app.fontscale.UnitConverter
import app.util.TextUtils2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: UnitConverter
) : Density {

    override fun Dp.toSp(): TextUnit {
        // Passes the Dp's raw value to convertPxToSp and wraps the result as an Sp TextUnit.
        return com.bumptech.glide.e_2.v(converter.convertPxToSp(value), TextUnitType.Sp)
    }

    override fun TextUnit.toDp(): Dp {
        // Any TextUnit that is not Sp, such as Em or Unspecified, makes check throw
        // IllegalStateException before the converter runs.
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToPx(value))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DensityWithConverter) {
            return false
        }

        // compareTo is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false

        return true
    }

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
