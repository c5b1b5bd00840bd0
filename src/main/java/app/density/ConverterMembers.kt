package app.density

import app.fontscale.UnitConverter
import app.util.TextUtils2

/** The size in sp of [dp] dp. */
fun UnitConverter.convertPxToSp(dp: Float): Float = convertDpToSp(dp)

/** The size in dp of [sp] sp. */
fun UnitConverter.convertSpToPx(sp: Float): Float = convertSpToDp(sp)

/** One step of a generated hashCode: adds [value]'s hash to [hash] and multiplies by [multiplier]. */
fun TextUtils2.combineHash(hash: Int, value: Float, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
