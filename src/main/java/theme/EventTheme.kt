package theme

import androidx.compose.runtime.Composer
import nu.veldezo.event_core.theme.AppTheme as ThemeKind

/**
 * The event's theme under the name that compiled-form timeline callers use: the same container as
 * [AppTheme.container] (theme kind, dark mode and typography, then the content in compiled form).
 */
object EventTheme {
    @JvmStatic
    fun apply(
        theme: ThemeKind?,
        darkTheme: Boolean,
        typography: AppTypography?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = AppTheme.container(theme, darkTheme, typography, content, composer, changed, defaults)
}
