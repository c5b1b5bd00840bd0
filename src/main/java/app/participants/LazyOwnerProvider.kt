/*
 * Lambda that reads lazy.value on every call and returns ViewModel plumbing for it, chosen by
 * caseIndex. Even indices from 0 to 28 return the value's viewModelStore. Odd indices, and any
 * index outside 0 to 28, return the default creation extras, or t7.a_2.b when the value is not an
 * androidx.lifecycle.v. Reading lazy.value forces the Lazy on the first call. The companion's
 * provide makes such a Lazy for a fragment.
 */
package app.participants

import androidx.lifecycle.x1_2
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LazyOwnerProvider(val lazy: Lazy<*>, val caseIndex: Int) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = with(lazy.value) {
        when (caseIndex) {
            // These even cases use a hard cast, so a value that is not an x1_2 throws
            // ClassCastException. The odd cases use a safe cast and fall back instead.
            0 -> (this as x1_2).viewModelStore
            1 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            2 -> (this as x1_2).viewModelStore
            3 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            4 -> (this as x1_2).viewModelStore
            5 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            6 -> (this as x1_2).viewModelStore
            7 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            8 -> (this as x1_2).viewModelStore
            9 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            10 -> (this as x1_2).viewModelStore
            // Example: caseIndex 11 is odd, so it yields the extras, while 12 below yields the
            // store.
            11 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            12 -> (this as x1_2).viewModelStore
            13 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            14 -> (this as x1_2).viewModelStore
            15 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            16 -> (this as x1_2).viewModelStore
            17 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            18 -> (this as x1_2).viewModelStore
            19 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            20 -> (this as x1_2).viewModelStore
            21 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            22 -> (this as x1_2).viewModelStore
            23 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            24 -> (this as x1_2).viewModelStore
            25 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            26 -> (this as x1_2).viewModelStore
            27 -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
            28 -> (this as x1_2).viewModelStore
            else -> (this as? androidx.lifecycle.v)?.getDefaultViewModelCreationExtras() ?: t7.a_2.b
        }
    }

    /**
     * provide uses LazyThreadSafetyMode.NONE, which takes no lock, so first access from several
     * threads can run the initializer more than once. Each run returns the same owner.
     */
    companion object {
        /** The fragment as a ViewModel owner, resolved on first use (the Lazy that kinds read). */
        fun provide(owner: androidx.fragment.app.Fragment): Lazy<androidx.lifecycle.ViewModelStoreOwner> =
            lazy(LazyThreadSafetyMode.NONE) { owner }
    }
}
