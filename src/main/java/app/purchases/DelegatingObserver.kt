/*
 * Adapts a Kotlin function into a LiveData Observer; equality and hashing follow the wrapped
 * function, so two wrappers of one function compare equal.
 */
package app.purchases

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegatingObserver(val function: (Any?) -> Any?, val type: Int) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { function.invoke(value) }
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }
    override fun hashCode(): Int { return function.hashCode() }
    override fun getFunctionDelegate(): Function<*> = function
}
