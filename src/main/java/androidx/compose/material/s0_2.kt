@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import platform.LocalKey

/** The app's material palette local ([q0_2]), read with `composer.consume(s0_2.a)`. */
object s0_2 {
    /** Provided by the app theme beside MaterialTheme; the library's light palette until then. */
    @JvmField
    val local: ProvidableCompositionLocal<q0_2> = staticCompositionLocalOf { q0_2(lightColors()) }

    @JvmField
    val a: LocalKey<q0_2> = LocalKey(local)

    /**
     * The light palette with the given packed colors, as the library's [lightColors] builds it.
     * Bit n of [defaults] set means "use the library default" for the nth color of [Colors] in
     * constructor order (0 primary ... 5 surface, 9 onBackground, 10 onSurface); error, onPrimary,
     * onSecondary and onError are always the library defaults.
     */
    @JvmStatic
    fun c(
        primary: Long,
        primaryVariant: Long,
        secondary: Long,
        secondaryVariant: Long,
        background: Long,
        surface: Long,
        onBackground: Long,
        onSurface: Long,
        defaults: Int,
    ): q0_2 {
        val base = lightColors()
        fun pick(bit: Int, value: Long, default: androidx.compose.ui.graphics.Color) =
            if (defaults and (1 shl bit) != 0) default else q0_2.packed(value)
        return q0_2(
            lightColors(
                primary = pick(0, primary, base.primary),
                primaryVariant = pick(1, primaryVariant, base.primaryVariant),
                secondary = pick(2, secondary, base.secondary),
                secondaryVariant = pick(3, secondaryVariant, base.secondaryVariant),
                background = pick(4, background, base.background),
                surface = pick(5, surface, base.surface),
                onBackground = pick(9, onBackground, base.onBackground),
                onSurface = pick(10, onSurface, base.onSurface),
            )
        )
    }

    /**
     * The content color for [background] (packed) in the current palette; a color that is not
     * one of the palette's backgrounds gets the current content color.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(background: Long, composer: androidx.compose.runtime.Composer): Long {
        val body: @androidx.compose.runtime.Composable () -> Long = {
            contentColorFor(androidx.compose.ui.graphics.Color(background.toULong())).value.toLong()
        }
        return (body as (androidx.compose.runtime.Composer, Int) -> Long).invoke(composer, 0)
    }
}
