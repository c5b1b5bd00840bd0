package app.theme

import androidx.compose.runtime.Composer
import theme.AppTheme
import nu.veldezo.event_core.theme.AppTheme as ThemeKind

/** The app theme as the compiled-form composables call it; the theme itself is theme.AppTheme. */
object ThemeComposables {
    /** Runs [content] inside the app theme (see theme.AppTheme.container for the arguments). */
    @JvmStatic
    @Suppress("FunctionName")
    fun AppTheme(
        theme: ThemeKind?,
        darkTheme: Boolean,
        typography: theme.AppTypography?,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = AppTheme.container(theme, darkTheme, typography, content, composer, changed, defaults)
}
