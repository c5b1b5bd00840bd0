package formatting

import android.text.TextUtils

/** Fills texts that hold links. */
object LinkFormatter {

    /**
     * Puts [values] into the placeholders ^1, ^2 ... of [template]; the styles and links of the
     * template and of the values are kept.
     */
    @JvmStatic
    fun format(template: CharSequence, vararg values: CharSequence): CharSequence =
        TextUtils.expandTemplate(template, *values)
}
