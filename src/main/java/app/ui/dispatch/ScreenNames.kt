package app.ui.dispatch

import androidx.compose.runtime.Composer

// Members that ScreenLambda calls on Compose's composer under the names it was written with.

/** Whether the group's body must run: [parametersChanged] or a forced run in [forceBit] (shouldExecute). */
internal fun Composer.shouldExecute(forceBit: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, forceBit)

/** Closes the group opened last: a node group when [isNode], otherwise a replace group (endReplaceGroup). */
internal fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}
