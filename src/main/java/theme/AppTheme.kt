package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.AppColorSchemes
import app.theme.AppTypographyDefaults
import app.theme.TracxColors
import selection.EventSelection
import nu.veldezo.event_core.theme.AppTheme as ThemeKind

/**
 * The app's Compose theme: the material colors of the chosen theme kind (the event theme, light
 * or dark, or the Plus theme), the app colors and the app typography as composition locals.
 *
 * The entry points take the compiled form the callers use: theme kind, dark flag and typography
 * (all three optional), the content as a composable function of composer and changed flags, the
 * composer, the changed flags and the mask of the arguments left out (bit 0 the kind, bit 1 the
 * dark flag, bit 2 the typography).
 */
object AppTheme {

    /** The app colors of the surrounding theme. */
    @JvmField
    val localColors: ProvidableCompositionLocal<AppColors> =
        staticCompositionLocalOf { AppColors(AppColorSchemes.defaultColors) }

    operator fun invoke(
        theme: ThemeKind?,
        darkTheme: Boolean,
        typography: AppTypography?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = container(theme, darkTheme, typography, content, composer, changed, defaults)

    /** Same as [invoke]. */
    @JvmStatic
    fun wrap(
        theme: ThemeKind?,
        darkTheme: Boolean,
        typography: AppTypography?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = container(theme, darkTheme, typography, content, composer, changed, defaults)

    /** Same as [invoke]. */
    @JvmStatic
    fun render(
        theme: ThemeKind?,
        darkTheme: Boolean,
        typography: AppTypography?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = container(theme, darkTheme, typography, content, composer, changed, defaults)

    /** Runs [content] inside the theme, in the composition that [composer] is composing. */
    @JvmStatic
    fun container(
        theme: ThemeKind?,
        darkTheme: Boolean,
        typography: AppTypography?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val kind = if (defaults and 1 != 0 || theme == null) ThemeKind.Default else theme
        val useSystemDark = defaults and 2 != 0
        val themed: @Composable () -> Unit = {
            val dark = if (useSystemDark) isSystemInDarkTheme() else darkTheme
            ThemeContent(kind, dark, typography) { content.invoke(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        ((themed as Any) as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The colors of [kind]; the event theme follows the selected event's primary color. */
    @JvmStatic
    fun colorsFor(kind: ThemeKind, darkTheme: Boolean): TracxColors = when (kind) {
        ThemeKind.TracxPlus -> AppColorSchemes.tracxColors
        ThemeKind.Default -> if (darkTheme) AppColorSchemes.darkColors else AppColorSchemes.defaultColors
    }
}

/**
 * The theme for composables written as Kotlin source: the event theme in the system's light or
 * dark mode.
 */
@Composable
fun EventCoreTheme(content: @Composable () -> Unit) {
    ThemeContent(ThemeKind.Default, isSystemInDarkTheme(), null, content)
}

@Composable
internal fun ThemeContent(
    kind: ThemeKind,
    darkTheme: Boolean,
    typography: AppTypography?,
    content: @Composable () -> Unit,
) {
    val tracx = AppTheme.colorsFor(kind, darkTheme)
    val material = if (kind == ThemeKind.Default) {
        val primary = Color(EventSelection.primaryColor())
        tracx.material.colors.copy(primary = primary, primaryVariant = primary)
    } else {
        tracx.material.colors
    }
    val appTypography = typography ?: AppTypography(AppTypographyDefaults.appTypography)
    MaterialTheme(colors = material) {
        CompositionLocalProvider(
            AppTheme.localColors provides AppColors(tracx),
            // The same palette for compiled-form code, which reads it through s0_2.a.
            androidx.compose.material.s0_2.local provides androidx.compose.material.q0_2(material),
            AppTypographyLocals.LOCAL_TYPOGRAPHY provides appTypography,
            content = content,
        )
    }
}

/** The theme entry point under the name some screens use. */
typealias ThemeWrapper = AppTheme
