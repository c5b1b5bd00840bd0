@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dao

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import runtime.RuntimeFunctions

/**
 * Compose runtime functions in compiled form (explicit composer), under the short names the
 * compiled-form code calls: state, effects, the updaters of an emitted layout node and the
 * changed flags of a restarted group.
 */
object u_2 {

    /** Runs [block] on the node being emitted when it is reused (Updater.reconcile). */
    @JvmStatic
    fun <T> A(composer: Composer, block: (T) -> Unit) = RuntimeFunctions.reconcile(composer, block)

    /** The composition context of the current position, for sub-compositions (rememberCompositionContext). */
    @JvmStatic
    fun B(composer: Composer): CompositionContext = composer.buildContext()

    /** A state that always holds the latest [value] (rememberUpdatedState). */
    @JvmStatic
    fun <T> C(value: T, composer: Composer): State<T> {
        var state: State<T>? = null
        val content: @Composable () -> Unit = { state = rememberUpdatedState(value) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return state!!
    }

    /** Runs [effect] when [key] enters the composition and disposes its result when it leaves (DisposableEffect). */
    @JvmStatic
    fun d(key: Any?, effect: Function1<*, *>, composer: Composer) =
        RuntimeFunctions.disposableEffect(key, effect, composer)

    /** Sets [value] on the node being emitted through [block] when it changed (Updater.set). */
    @JvmStatic
    fun <T, V> E(composer: Composer, value: V, block: (T, V) -> Unit) = RuntimeFunctions.set(composer, value, block)

    /** Launches [effect] in the composition, restarting it when [key] changes (LaunchedEffect). */
    @JvmStatic
    fun f(composer: Composer, key: Any?, effect: Function2<*, *, *>) =
        RuntimeFunctions.launchedEffect(composer, key, effect)

    /** The changed flags a restarted group passes on (updateChangedFlags). */
    @JvmStatic
    fun J(flags: Int): Int = RuntimeFunctions.updateChangedFlags(flags)

    /** Sets the composite key hash on the node being emitted through [block] when it changed. */
    @JvmStatic
    fun <T> v(composer: Composer, keyHash: Int, block: (T, Int) -> Unit) =
        RuntimeFunctions.setCompositeKeyHash(composer, keyHash, block)

    /** A new snapshot state holding [value] (mutableStateOf). */
    @JvmStatic
    fun <T> y(value: T): MutableState<T> = RuntimeFunctions.mutableStateOf(value)
}
