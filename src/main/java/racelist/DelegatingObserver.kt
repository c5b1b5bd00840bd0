/*
 * Wraps a function as a LiveData Observer so that two wrappers around the same function count as
 * one observer.
 */
package racelist

import androidx.lifecycle.Observer

/**
 * Observer that forwards each value to [delegate] and compares equal by that function.
 */
class DelegatingObserver(
    val delegate: (Any?) -> Any?,
    val kind: Int
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(arg0: Any?) {
        delegate.invoke(arg0)
    }

    /**
     * Equal only to an Observer that is also a FunctionAdapter with an equal delegate; kind plays
     * no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
            delegate == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = delegate
}
