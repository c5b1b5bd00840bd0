package runtime

import androidx.compose.runtime.Composer

/** Node updates and changed flags of compiled-form composables (see [RuntimeFunctions]). */
object ComposeUpdates {
    /** Sets [value] on the node being emitted through [block] when it differs from last time. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: (T, V) -> Unit) = RuntimeFunctions.setNodeValue(composer, value, block)

    /** Sets the Int [value] (the composite key hash) on the node through [block] when it differs from last time. */
    @JvmStatic
    fun <T> setInt(composer: Composer, value: Int, block: (T, Int) -> Unit) =
        RuntimeFunctions.setCompositeKeyHash(composer, value, block)

    /** Runs [block] on the node being emitted when the node is reused. */
    @JvmStatic
    fun <T> update(composer: Composer, block: (T) -> Unit) = RuntimeFunctions.reconcile(composer, block)

    /** The changed flags a restarted group passes on. */
    @JvmStatic
    fun updateFlags(flags: Int): Int = RuntimeFunctions.updateChangedFlags(flags)
}
