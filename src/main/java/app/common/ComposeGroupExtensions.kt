package app.common

import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.text.TextStyle

// Members that the compiled-form code of this package calls on Compose's classes under the
// names it was written with.

/** The current value of the composition local behind [key]. */
internal fun <T> Composer.consume(key: platform.LocalKey<T>): T = key.read(this)

/** Closes the group the caller opened: a node group when [isNode], a replace group otherwise. */
internal fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** Whether the group's body must run: [parametersChanged] or a forced recomposition ([forceBit] set). */
@OptIn(InternalComposeApi::class)
internal fun Composer.shouldExecute(forceBit: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, forceBit)

/** The composition locals in scope at this point. */
internal fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Sets what the restart scope runs when the group recomposes on its own. */
internal var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = updateScope(value)

/** Material typography styles by letter: c h3. */
internal val Typography.c: TextStyle get() = h3
