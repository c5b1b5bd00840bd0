package utils

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.os.BundleCompat

/**
 * Small shared helpers.
 */
object Utils {

    /** The "Filled.ArrowDropDown" icon, built on first use and kept here. */
    @JvmField
    var arrowDropDownIcon: ImageVector? = null

    /** Reads a parcelable of [clazz] stored under [key], or null when [bundle] has none. */
    @JvmStatic
    fun <T : Parcelable> readParcelable(bundle: Bundle?, key: String, clazz: Class<T>): T? =
        if (bundle == null) null else BundleCompat.getParcelable(bundle, key, clazz)

    /**
     * [value] kept within [min]..[max]; when [max] is below [min], [max] wins, so a minimum
     * size never goes past the incoming maximum.
     */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int {
        val low = if (value < min) min else value
        return if (low > max) max else low
    }
}
