package app.article

import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

// Members that the compiled-form code of this package calls on Compose's classes under the
// names it was written with.

/** The current value of the composition local behind [key]. */
internal fun <T> Composer.consume(key: platform.LocalKey<T>): T = key.read(this)

// Material typography styles by letter (a h1 ... g subtitle1, h subtitle2, i body1, j body2 ... m overline).
internal val Typography.j: TextStyle get() = body2

/** Whether the group's body must run: [parametersChanged], or a forced recomposition ([forceBit] set). */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal fun Composer.shouldRun(forceBit: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, forceBit)

/** Skips the rest of the current group (its body did not need to run). */
internal fun Composer.skipGroup() = skipToGroupEnd()
