@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i30

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import app.dao.t_2
import platform.LocalKey

// Members that the compiled-form code of this package calls on library classes under the short
// names it was written with; each hands the work to the library member named in its comment.

// --- Compose's composer (ComposerImpl) ---

/** Starts a restartable group with [key] (startRestartGroup). */
internal fun t_2.b0(key: Int): Composer = startRestartGroup(key)

/** Ends the restartable group; null when nothing in it can restart it alone (endRestartGroup). */
internal fun t_2.s(): RestartScope? = endRestartGroup()?.let { RestartScope(it) }

/** The scope of an ended restartable group: setting [d] makes it recompose by calling that function. */
internal class RestartScope(private val scope: ScopeUpdateScope) {
    var d: ((Composer, Int) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope(value)
        }
}

/** Starts a replaceable group with [key] (startReplaceGroup). */
internal fun t_2.Z(key: Int) = startReplaceGroup(key)

/** Ends the current group: a node group when [isNode], otherwise the replaceable group [Z] started (endReplaceGroup). */
internal fun t_2.q(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** Whether the group's body must run: [parametersChanged] or a forced run in [flags] (shouldExecute). */
internal fun t_2.Q(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Skips to the end of the current group (skipToGroupEnd). */
internal fun t_2.T() = skipToGroupEnd()

/** The hash of the current group's key path, for the node being emitted (compoundKeyHash). */
internal val t_2.T: Int
    get() = compoundKeyHash

/** The composition locals in effect at the current position (currentCompositionLocalMap). */
internal fun t_2.m(): CompositionLocalMap = currentCompositionLocalMap

/** Starts a layout node that may be reused (startReusableNode). */
internal fun t_2.d0() = startReusableNode()

/** Whether the composer is inserting new content rather than updating it (inserting). */
internal val t_2.S: Boolean
    get() = inserting

/** Creates the node being emitted with [factory] (createNode). */
internal fun <T> t_2.l(factory: () -> T) = createNode(factory)

/** Reuses the node already at the current position (useNode). */
internal fun t_2.n0() = useNode()

/** The current value of the composition local [key] stands for (consume). */
internal fun <T> t_2.k(key: LocalKey<T>): T = key.read(this)

/** The current value of the composition local [local] (consume). */
internal fun <T> t_2.k(local: CompositionLocal<T>): T = consume(local)

/** Whether [value] differs from the one remembered last time (changed). */
internal fun t_2.g(value: Any?): Boolean = changed(value)

/** Whether the packed [value] differs from the one remembered last time (changed). */
internal fun t_2.f(value: Long): Boolean = changed(value)

/** Whether the instance [value] differs from the one remembered last time (changedInstance). */
internal fun t_2.i(value: Any?): Boolean = changedInstance(value)

/** The value remembered in the next slot, or Composer.Empty (rememberedValue). */
internal fun t_2.N(): Any? = rememberedValue()

/** Remembers [value] in the current slot (updateRememberedValue). */
internal fun t_2.k0(value: Any?) = updateRememberedValue(value)

// --- Compose's primitive states ---

/** The Int held (intValue). */
internal fun androidx.compose.runtime.MutableIntState.h(): Int = intValue

/** The Long held (longValue). */
internal fun androidx.compose.runtime.MutableLongState.h(): Long = longValue

// --- A video surface's presentation state (app.media.ui.ListenerHolder) ---

/** The displayed video size, null while unknown (videoSize). */
internal val app.media.ui.ListenerHolder.a: androidx.compose.runtime.MutableState<androidx.compose.ui.geometry.Size?>
    get() = videoSize

/** Whether the cover over the surface shows (showCover). */
internal val app.media.ui.ListenerHolder.b: androidx.compose.runtime.MutableState<Boolean>
    get() = showCover

/** The size packed as width (high 32 bits) and height (low 32 bits), as float bits (packedValue). */
internal val androidx.compose.ui.geometry.Size.a: Long
    get() = packedValue

// --- Compose's modifier ---

/** [this] followed by [other] (then). */
internal fun androidx.compose.ui.Modifier.j(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)
