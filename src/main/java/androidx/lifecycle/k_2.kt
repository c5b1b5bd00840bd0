package androidx.lifecycle

/**
 * A live data observer that hands each value on to the function [target]; [kind] tells apart the
 * callers (kind 1: a mediator that copies its source's values).
 */
class k_2(@JvmField val target: (Any?) -> Any?, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        target.invoke(value)
    }
}
