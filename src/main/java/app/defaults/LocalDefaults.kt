package app.defaults

import app.theme.AppTypographyDefaults

/**
 * The default values of the theme's composition locals, chosen by [kind]:
 * - 20: the app's typography (AppTypographyDefaults.appTypography).
 */
class LocalDefaults(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        20 -> AppTypographyDefaults.appTypography
        else -> throw IllegalStateException("No default value of kind $kind")
    }
}
