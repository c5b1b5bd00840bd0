/*
 * Wraps a OneArgFunction as a LiveData Observer that passes each value to it. Equality and hashing
 * depend only on the wrapped callback.
 */
package app.chart

import androidx.lifecycle.Observer
import functions.OneArgFunction
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    val callback: OneArgFunction,
    // Tells the wrapped callbacks apart; every one behaves the same.
    val index: Int
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean {
        // index is not compared, so two adapters around the same callback are equal.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
