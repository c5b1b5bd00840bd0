/*
 * Wraps a OneArgFunction as a lifecycle Observer and passes each emitted value unchanged to it.
 * Equality and hash come only from the wrapped function, so two adapters around the same function
 * count as one observer.
 */
package app.settings.email

import androidx.lifecycle.Observer
import app.editprofile.role.EditProfileRoleCallback
import functions.OneArgFunction
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
    val function: OneArgFunction,
    val kind: Int,
) : Observer<Any?>, FunctionAdapter {

    /** The role screen's observer, which hands [function] a flag: a value other than true counts as false. */
    internal constructor(function: EditProfileRoleCallback, kind: Int) : this(OneArgFunction { function(it == true) }, kind)
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * The other object must be both an Observer and a FunctionAdapter to count as equal. kind
     * takes no part in the comparison.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
