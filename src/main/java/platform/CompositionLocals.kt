/*
 * Wraps the density, font family resolver and layout direction locals as LocalKey values, which
 * compiled-form callers read by field name.
 */
package platform

import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The platform composition locals that the compiled-form callers read with consume(). */
object CompositionLocals {
    @JvmField
    val DENSITY: LocalKey<Density> = LocalKey(androidx.compose.ui.platform.LocalDensity)

    @JvmField
    val FONT_RESOLVER: LocalKey<FontFamily.Resolver> = LocalKey(LocalFontFamilyResolver)

    @JvmField
    val LAYOUT_DIRECTION: LocalKey<LayoutDirection> = LocalKey(androidx.compose.ui.platform.LocalLayoutDirection)

    /**
     * Same key object as DENSITY, under the Compose local's name, so either name reads the same
     * local.
     */
    @JvmField
    val LocalDensity: LocalKey<Density> = DENSITY

    @JvmField
    val LocalLayoutDirection: LocalKey<LayoutDirection> = LAYOUT_DIRECTION
}
