/*
 * Converts the raw arguments of compiled-form text calls into Compose values: color and unit read
 * a packed Long, overflow an Int, and a true useDefault flag returns the Unspecified or Clip
 * default instead of the raw value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Turns the packed and boxed argument forms of compiled-form callers into Compose values. */
internal object TextArgs {
    fun color(packed: Long, useDefault: Boolean): Color =
        if (useDefault) Color.Unspecified else Color(packed.toULong())

    fun unit(packed: Long, useDefault: Boolean): TextUnit =
        if (useDefault) TextUnit.Unspecified else TextUnit(packed)

    /**
     * An Int is taken as the raw alignment value, and a value of any other type yields null.
     */
    fun align(value: Any?): TextAlign? = when (value) {
        is TextAlign -> value
        is Int -> TextAlign(value)
        is textstyle.TextAlignment -> TextAlign(value.value)
        else -> null
    }

    fun decoration(value: Any?): TextDecoration? = value as? TextDecoration

    fun overflow(value: Int, useDefault: Boolean): TextOverflow =
        if (useDefault) TextOverflow.Clip else TextOverflow(value)
}
