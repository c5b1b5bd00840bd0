package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import theme.AppTheme

/** Colors of the surrounding app theme (theme.AppTheme.localColors) that screens draw with. */
object Palette {
    /** The window background. */
    val background: Color
        @Composable @ReadOnlyComposable get() = Color(AppTheme.localColors.current.colors.windowBackground.toULong())

    /** Tint of decorative header shapes: the brand's primary surface. */
    val headerTint: Color
        @Composable @ReadOnlyComposable get() = Color(AppTheme.localColors.current.colors.surfaceBrandPrimary.toULong())

    /** Page indicator dots of the pages not shown. */
    val inactiveIndicator: Color
        @Composable @ReadOnlyComposable get() = Color(AppTheme.localColors.current.colors.textInactive.toULong())
}
