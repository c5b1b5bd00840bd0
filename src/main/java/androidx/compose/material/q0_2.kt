package androidx.compose.material

import androidx.compose.ui.graphics.Color

/**
 * The app's material palette: the library's [Colors] ([colors], what MaterialTheme takes) with the
 * members that compiled-form code reads as packed colors. The app theme provides it through
 * [s0_2.a], so `consume(s0_2.a)` gives a q0_2. Java code builds it with the constructor or with
 * [s0_2.c], which Java could not do with the library class itself.
 */
class q0_2(@JvmField val colors: Colors) {

    /** A palette from packed colors, in the order of the library's [Colors] constructor. */
    constructor(
        primary: Long,
        primaryVariant: Long,
        secondary: Long,
        secondaryVariant: Long,
        background: Long,
        surface: Long,
        error: Long,
        onPrimary: Long,
        onSecondary: Long,
        onBackground: Long,
        onSurface: Long,
        onError: Long,
        isLight: Boolean,
    ) : this(
        Colors(
            packed(primary), packed(primaryVariant), packed(secondary), packed(secondaryVariant),
            packed(background), packed(surface), packed(error), packed(onPrimary), packed(onSecondary),
            packed(onBackground), packed(onSurface), packed(onError), isLight,
        )
    )

    /** surface (sheet and card backgrounds) as a packed color. */
    fun b(): Long = colors.surface.value.toLong()

    /** onSurface (text and dividers on surfaces) as a packed color. */
    fun d(): Long = colors.onSurface.value.toLong()

    /** onBackground (text on the screen background) as a packed color. */
    fun e(): Long = colors.onBackground.value.toLong()

    /** Whether this is a light palette. */
    fun i(): Boolean = colors.isLight

    /** The surface color that disabled parts are blended onto (packed). */
    fun h(): Long = colors.surface.value.toLong()

    override fun toString(): String = colors.toString()

    companion object {
        /** The Compose color of packed color [value]. */
        internal fun packed(value: Long): Color = Color(value.toULong())
    }
}
