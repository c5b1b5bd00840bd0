@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compare

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

// Members that the compiled-form composables of this package call on the composer (g3.t_2)
// under the names they were written with.

/** Whether the group's body must run: [parametersChanged], or a forced recomposition ([forceBit] set). */
internal fun Composer.Q(forceBit: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, forceBit)

/** Skips the rest of the current group (its body did not need to run). */
internal fun Composer.T() = skipToGroupEnd()

/** The composite key hash code of the current position (callers take its hashCode() for the node). */
internal val Composer.T: Long get() = compositeKeyHashCode

/** The composition locals in scope at this point. */
internal fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** Starts a group for a node that may be reused. */
internal fun Composer.d0() = startReusableNode()

/** Whether the composer is inserting new groups (first composition of this part). */
internal val Composer.S: Boolean get() = inserting

/** Creates the node being emitted with [factory]. */
internal fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** Uses the existing node at this position. */
internal fun Composer.n0() = useNode()

/** The remembered value at this position (g3.n_2.a when the slot is empty). */
internal fun Composer.N(): Any? = rememberedValue()

/** Stores [value] as the remembered value at this position. */
internal fun Composer.k0(value: Any?) = updateRememberedValue(value)

/** Whether the instance [value] differs from last time. */
internal fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** Whether [value] differs (by equality) from last time. */
internal fun Composer.g(value: Any?): Boolean = changed(value)

/** Starts a replace group with [key]. */
internal fun Composer.Z(key: Int) = startReplaceGroup(key)

/** Closes the group the caller opened: a node group when [isNode], a replace group otherwise. */
internal fun Composer.q(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** The current value of the composition local [local]. */
internal fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** The current value of the composition local behind [key]. */
internal fun <T> Composer.k(key: platform.LocalKey<T>): T = key.read(this)

// The same members under the longer names that other compiled-form bodies of this package use
// (runtime.ComposerCore).

/** Whether the group's body must run: [parametersChanged], or a forced recomposition ([forceBit] set). */
internal fun Composer.shouldCompose(forceBit: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, forceBit)

/** Skips the rest of the current group. */
internal fun Composer.skipGroup() = skipToGroupEnd()

/** The remembered value at this position (Composer.Empty when the slot is empty). */
internal fun Composer.readRemembered(): Any? = rememberedValue()

/** Stores [value] as the remembered value at this position. */
internal fun Composer.writeRemembered(value: Any?) = updateRememberedValue(value)

/** Whether the instance [value] differs from last time. */
internal fun Composer.hasChanged(value: Any?): Boolean = changedInstance(value)

/** The current value of the composition local [local]. */
internal fun <T> Composer.consumeLocal(local: CompositionLocal<T>): T = consume(local)

/** Starts a replace group with [key]. */
internal fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** Closes the group the caller opened: a node group when [isNode], a replace group otherwise. */
internal fun Composer.endGroup(isNode: Boolean) = q(isNode)
