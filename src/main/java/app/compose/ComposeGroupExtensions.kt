package app.compose

import androidx.compose.material.Colors
import androidx.compose.runtime.Composer

// Members that the compiled-form code of this package calls on Compose's classes under the
// names it was written with.

/** The current value of the composition local behind [key]. */
internal fun <T> Composer.consume(key: platform.LocalKey<T>): T = key.read(this)

/** Material's onSurface color, packed (dividers and outlines are drawn from it). */
internal fun Colors.d(): Long = onSurface.value.toLong()

/** Material's onBackground color, packed (text on the screen background). */
internal fun Colors.e(): Long = onBackground.value.toLong()

/** Whether the group's body must run: [parametersChanged], or a forced recomposition ([forceBit] set). */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal fun Composer.shouldRender(forceBit: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, forceBit)

/** Starts a replace group with [key]. */
internal fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** Closes the group the caller opened: a node group when [isNode], a replace group otherwise. */
internal fun Composer.endGroup(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** The composition locals in scope at this point. */
internal fun Composer.currentLocals(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
