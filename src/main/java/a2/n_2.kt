package a2

import androidx.compose.runtime.Composer
import runtime.RuntimeFunctions

/** Node updates of an emitted layout node that compiled code shares between its composables. */
object n_2 {

    /**
     * Sets the composite key hash [keyHash] on the node through [setKeyHash] when it changed, then
     * runs [onReuse] on the node when it is reused ([composer] and [reuseComposer] are the same).
     */
    @JvmStatic
    fun <T> w(keyHash: Int, composer: Composer, setKeyHash: (T, Int) -> Unit, reuseComposer: Composer, onReuse: (T) -> Unit) {
        RuntimeFunctions.setCompositeKeyHash(composer, keyHash, setKeyHash)
        RuntimeFunctions.reconcile(reuseComposer, onReuse)
    }

    /** Sets the composite key hash on the node through [setKeyHash] when it changed ([keyHash] is given twice). */
    @JvmStatic
    fun <T> v(keyHash: Int, composer: Composer, value: Int, setKeyHash: (T, Int) -> Unit) {
        RuntimeFunctions.setCompositeKeyHash(composer, value, setKeyHash)
    }
}
