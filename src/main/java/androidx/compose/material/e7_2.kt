package androidx.compose.material

/**
 * Material's typography. Its text styles are read under their letters in declaration order:
 * a h1, b h2, c h3, d h4, e h5, f h6, g subtitle1, h subtitle2, i body1, j body2, k button,
 * l caption, m overline (extension properties in each caller's package).
 */
typealias e7_2 = Typography
