@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.results.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import platform.LocalKey

// Members that the compiled-form code of this package calls on Compose's composer under the short
// names it was written with; each hands the work to the library member named in its comment.

/** Starts a restartable group with [key] (startRestartGroup). */
internal fun Composer.b0(key: Int): Composer = startRestartGroup(key)

/** Ends the restartable group; null when nothing in it can restart it alone (endRestartGroup). */
internal fun Composer.s(): RestartScope? = endRestartGroup()?.let { RestartScope(it) }

/** The scope of an ended restartable group: setting [d] makes it recompose by calling that function. */
internal class RestartScope(private val scope: ScopeUpdateScope) {
    var d: ((Composer, Int) -> Any?)? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope { composer, changed -> value(composer, changed) }
        }
}

/** Starts a replaceable group with [key] (startReplaceGroup). */
internal fun Composer.Z(key: Int) = startReplaceGroup(key)

/** Ends the current group: a node group when [isNode], otherwise the replaceable group [Z] started (endReplaceGroup). */
internal fun Composer.q(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** Whether the group's body must run: [parametersChanged] or a forced run in [flags] (shouldExecute). */
internal fun Composer.Q(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Skips to the end of the current group (skipToGroupEnd). */
internal fun Composer.T() = skipToGroupEnd()

/** The hash of the current group's key path, for the node being emitted (compoundKeyHash). */
internal val Composer.T: Int
    get() = compoundKeyHash

/** The composition locals in effect at the current position (currentCompositionLocalMap). */
internal fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** Starts a layout node that may be reused (startReusableNode). */
internal fun Composer.d0() = startReusableNode()

/** Whether the composer is inserting new content rather than updating it (inserting). */
internal val Composer.S: Boolean
    get() = inserting

/** Creates the node being emitted with [factory] (createNode). */
internal fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** Reuses the node already at the current position (useNode). */
internal fun Composer.n0() = useNode()

/** The current value of the composition local [key] stands for (consume). */
internal fun <T> Composer.k(key: LocalKey<T>): T = key.read(this)

/** The current value of the composition local [local] (consume). */
internal fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** Whether [value] differs from the one remembered last time (changed). */
internal fun Composer.g(value: Any?): Boolean = changed(value)

/** Whether the Int [value] differs from the one remembered last time (changed). */
internal fun Composer.e(value: Int): Boolean = changed(value)

/** Whether the packed [value] differs from the one remembered last time (changed). */
internal fun Composer.f(value: Long): Boolean = changed(value)

/** Whether the instance [value] differs from the one remembered last time (changedInstance). */
internal fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** The value remembered in the next slot, or Composer.Empty (rememberedValue). */
internal fun Composer.N(): Any? = rememberedValue()

/** Remembers [value] in the current slot (updateRememberedValue). */
internal fun Composer.k0(value: Any?) = updateRememberedValue(value)
