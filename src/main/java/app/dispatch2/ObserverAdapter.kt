/*
 * Wraps a Kotlin function as a LiveData Observer that forwards every change to it. Equality and
 * hash code come from the wrapped function, so two adapters around the same function compare
 * equal.
 */
package app.dispatch2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

class ObserverAdapter(function: (Any?) -> Unit, val kind: Int) : Observer<Any?>, FunctionAdapter {
    /**
     * The function must be a Lambda; anything else fails here with ClassCastException.
     */
    val function: Lambda<*> = function as Lambda<*>

    override fun getFunctionDelegate(): Function<*> = function

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as (Any?) -> Unit)(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
