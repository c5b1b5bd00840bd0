package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import app.theme.AppTypographyDefaults
import app.theme.TracxTypography

/** The app's text styles as a composable reads them from the theme. */
class AppTypography(val styles: TracxTypography) {

    /** Body text. */
    val body: TextStyle get() = styles.textMd16

    val title: TextStyle get() = styles.textXl20

    /** Headings above a screen's content (2xl, 24). */
    val headline: TextStyle get() = styles.text2Xl24

    val caption: TextStyle get() = styles.textSs12
}

/** The composition locals of the app typography. */
object AppTypographyLocals {

    @JvmField
    val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<AppTypography> =
        staticCompositionLocalOf { AppTypography(AppTypographyDefaults.appTypography) }

    /** The same composition local, under the name the ranking preview reads it by. */
    @JvmField
    val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = LOCAL_TYPOGRAPHY
}
