package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Compose colors handled in their packed (long) form: conversion between color spaces, the
 * channels, and the default shadow color. `ColorConstants(packed)` gives the Color itself.
 */
object ColorConstants {
    /** The default shadow color of a graphics layer, packed: opaque black. */
    @JvmField
    val DEFAULT_SHADOW_COLOR: Long = Color.Black.value.toLong()

    /**
     * The packed [color] with its alpha replaced by [alpha], packed again; [defaults] marks the
     * channels (red 2, green 4, blue 8) that keep their value, as they all do here.
     */
    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float, defaults: Int): Long =
        Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The color whose packed value is [packed]. */
    operator fun invoke(packed: Long): Color = Color(packed.toULong())

    /** [color] (packed) converted into [space], packed again. */
    @JvmStatic
    fun convert(color: Long, space: ColorSpace): Long = Color(color.toULong()).convert(space).value.toLong()

    /** [color] converted into [space], packed. */
    @JvmStatic
    fun convert(color: Color, space: ColorSpace): Long = color.convert(space).value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** The color space of the packed [color]. */
    @JvmStatic
    fun colorSpace(color: Long): ColorSpace = Color(color.toULong()).colorSpace

    @JvmStatic
    fun colorSpace(color: Color): ColorSpace = color.colorSpace

    /** Whether the packed colors [a] and [b] are the same color (the same packed value). */
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** The packed [color] written as Compose writes a Color (its channels and color space). */
    @JvmStatic
    fun asString(color: Long): String = Color(color.toULong()).toString()
}
