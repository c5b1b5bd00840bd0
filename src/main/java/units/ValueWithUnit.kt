package units

import java.math.BigDecimal
import java.math.RoundingMode

/** A measured value with its unit (for example 12.5 and "km"), as timeline statistics show it. */
data class ValueWithUnit(@JvmField val value: Double, @JvmField val unit: String) {
    companion object {
        /**
         * [value]'s number with at most one decimal and no trailing zero: 12.0 gives "12", 12.46
         * gives "12.5".
         */
        @JvmStatic
        fun format(value: ValueWithUnit): String =
            BigDecimal.valueOf(value.value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }
}
