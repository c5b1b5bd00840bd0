package i30

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

// Members that the compiled-form code of this package calls on Compose's classes under the
// names it was written with.

// Material typography styles by letter (a h1 ... g subtitle1, h subtitle2, i body1, j body2 ... m overline).
internal val Typography.g: TextStyle get() = subtitle1
