package app.ui.support

import androidx.compose.runtime.Composer
import platform.LocalKey

// Members that the compiled-form code of this package calls on Compose's composer under the
// names it was written with.

/** The current value of the composition local behind [key] (consume). */
internal fun <T> Composer.consume(key: LocalKey<T>): T = key.read(this)

/** Closes the group opened last: a node group when [isNode], otherwise a replace group (endReplaceGroup). */
internal fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** Whether the Int [value] differs from the one remembered last time (changed). */
internal fun Composer.changedInt(value: Int): Boolean = changed(value)

/** Applies the snapshot's changes to its parent; the result tells whether that worked (apply). */
internal fun androidx.compose.runtime.snapshots.MutableSnapshot.applyChanges(): androidx.compose.runtime.snapshots.SnapshotApplyResult = apply()
