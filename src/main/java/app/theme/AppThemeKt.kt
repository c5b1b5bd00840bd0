package app.theme

import androidx.compose.runtime.Composer
import nu.veldezo.event_core.theme.AppTheme as ThemeKind

/** The app theme as compiled-form composables call it (see [ThemeComposables.AppTheme]). */
object AppThemeKt {
    /** Runs [content] inside the app theme [theme] (null: the event's own theme). */
    @JvmStatic
    @Suppress("FunctionName")
    fun Theme(
        theme: ThemeKind?,
        darkTheme: Boolean,
        typography: theme.AppTypography?,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = ThemeComposables.AppTheme(theme, darkTheme, typography, content, composer, changed, defaults)
}
