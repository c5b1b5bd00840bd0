/*
 * Hands each observed LiveData value straight to function.
 */
package observers

import androidx.lifecycle.Observer

/** Passes each value to [function]. */
class LambdaObserver(@JvmField val function: Function1<*, *>, @JvmField val kind: Int) : Observer<Any?> {
    /**
     * The cast is unchecked; a value the function's parameter type rejects raises
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
