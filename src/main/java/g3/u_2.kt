@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package g3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue
import runtime.RuntimeFunctions

/** Composer helpers that compiled-form composables call as statics. */
object u_2 {
    /** Sets [value] on the node being emitted through [block] when it differs from last time. */
    @JvmStatic
    fun <T, V> E(composer: Composer, value: V, block: (T, V) -> Unit) {
        RuntimeFunctions.setNodeValue(composer, value, block)
    }

    /** Sets the node's composite key hash through [block] when it differs from last time. */
    @JvmStatic
    fun <T> v(composer: Composer, keyHash: Int, block: (T, Int) -> Unit) {
        RuntimeFunctions.setCompositeKeyHash(composer, keyHash, block)
    }

    /** Runs [block] on the node being emitted when the node is reused. */
    @JvmStatic
    fun <T> A(composer: Composer, block: (T) -> Unit) {
        RuntimeFunctions.reconcile(composer, block)
    }

    /** The changed flags a restarted group passes on. */
    @JvmStatic
    fun J(flags: Int): Int = RuntimeFunctions.updateChangedFlags(flags)

    /** The current value of the composition local [local] at [composer]'s position. */
    @JvmStatic
    fun z(composer: Composer, local: CompositionLocal<*>): Any? = composer.consume(local)

    /** The current value of the composition local behind [key] at [composer]'s position. */
    @JvmStatic
    fun z(composer: Composer, key: platform.LocalKey<*>): Any? = key.read(composer)

    /** Launches the compiled-form suspend [effect] in the composition, restarted when [key] changes. */
    @JvmStatic
    fun f(composer: Composer, key: Any?, effect: Function2<*, *, *>) {
        RuntimeFunctions.launchedEffect(composer, key, effect)
    }

    /** Runs the compiled-form [content] with [value] provided to it (CompositionLocalProvider). */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composer.startProvider(value)
        (content as Function2<Composer, Int, Any?>).invoke(composer, (changed shr 3) and 14)
        composer.endProvider()
    }
}
