@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf as runtimeMutableStateOf
import androidx.compose.runtime.updateChangedFlags as runtimeUpdateChangedFlags
import kotlinx.coroutines.CoroutineScope

/**
 * Runtime helpers that compiled-form callers reach by name: state creation, the node updaters
 * of an emitted layout node, and effects started with an explicit composer.
 */
object RuntimeFunctions {

    /** A new snapshot state holding [value], compared by equality. */
    @JvmStatic
    fun <T> mutableStateOf(value: T): androidx.compose.runtime.MutableState<T> = runtimeMutableStateOf(value)

    /** The changed flags a restarted group passes on, with the "changed" bits turned into "unknown" where needed. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtimeUpdateChangedFlags(flags)

    /** Sets [value] on the node being emitted through [block] when the value differs from last time. */
    @JvmStatic
    fun <T, V> setNodeValue(composer: Composer, value: V, block: (T, V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** Sets the node's composite key hash through [block] when it differs from last time. */
    @JvmStatic
    fun <T> setNodeKeyHash(composer: Composer, keyHash: Int, block: (T, Int) -> Unit) {
        Updater<T>(composer).set(keyHash, block)
    }

    /** Runs [block] on the node being emitted when it is reused. */
    @JvmStatic
    fun <T> applyNodeUpdate(composer: Composer, block: (T) -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    /** Same as [setNodeValue]. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: (T, V) -> Unit) = setNodeValue(composer, value, block)

    /** Same as [setNodeKeyHash]. */
    @JvmStatic
    fun <T> setCompositeKeyHash(composer: Composer, keyHash: Int, block: (T, Int) -> Unit) =
        setNodeKeyHash(composer, keyHash, block)

    /** Same as [applyNodeUpdate]. */
    @JvmStatic
    fun <T> reconcile(composer: Composer, block: (T) -> Unit) = applyNodeUpdate(composer, block)

    /**
     * Launches [effect] (a suspend lambda in compiled form: receiver scope and continuation) in
     * the composition, restarting it when [key] changes.
     */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, effect: Function2<*, *, *>) {
        val content: @Composable () -> Unit = { LaunchedEffect(key, block = asSuspend(effect)) }
        invokeCompiled(content, composer)
    }

    /** Launches [effect] in the composition, restarting it when [key1] or [key2] changes. */
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, effect: Function2<*, *, *>, composer: Composer) {
        val content: @Composable () -> Unit = { LaunchedEffect(key1, key2, block = asSuspend(effect)) }
        invokeCompiled(content, composer)
    }

    /**
     * Runs [effect] (the scope in, the dispose result out) when [key] enters the composition and
     * disposes its result when it leaves or the key changes.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        val body = effect as (DisposableEffectScope) -> DisposableEffectResult
        val content: @Composable () -> Unit = { DisposableEffect(key, effect = body) }
        invokeCompiled(content, composer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun asSuspend(effect: Function2<*, *, *>): suspend CoroutineScope.() -> Unit =
        effect as suspend CoroutineScope.() -> Unit

    @Suppress("UNCHECKED_CAST")
    private fun invokeCompiled(content: @Composable () -> Unit, composer: Composer) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
