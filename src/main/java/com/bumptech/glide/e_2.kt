@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bumptech.glide

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

/** Helpers of compiled suspend and Compose code: result checks and text units. */
object e_2 {

    /** Rethrows the failure that a coroutine resumed with; a plain value passes. */
    @JvmStatic
    fun z(result: Any?) {
        kotlin.Result<Any?>(result).throwOnFailure()
    }

    /** [value] scaled pixels. */
    @JvmStatic
    @JvmName("s")
    fun s(value: Int): TextUnit = value.sp

    /** A text unit of [value] in [type]. */
    @JvmStatic
    @JvmName("v")
    fun v(value: Float, type: TextUnitType): TextUnit = TextUnit(value, type)

    /** [value] em (a multiple of the font size), as letter spacings are given. */
    @JvmStatic
    @JvmName("r")
    fun r(value: Double): TextUnit = value.em

    /** Checks that [value] has a unit, as arithmetic on text units needs one. */
    @JvmStatic
    @JvmName("e")
    fun e(value: TextUnit) {
        require(!value.isUnspecified) { "Cannot perform operation for Unspecified type." }
    }
}
