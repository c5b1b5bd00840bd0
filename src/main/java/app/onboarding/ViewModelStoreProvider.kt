/*
 * Supplies one of two values that a lazily created view model needs from its owner: the owner's
 * ViewModelStore or its default creation extras. Each instance wraps a Lazy owner, so the owner is
 * resolved only when invoke first reads lazy.value. The integer kind decides which of the two
 * values comes back. An even kind and an odd kind built over the same Lazy resolve the owner once
 * and report the store and extras of that one owner.
 */
package app.onboarding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.ExtrasDefaults
import functions.Supplier2
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction and tested only in invoke; lazy is read again on every call.
 */
class ViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : Lambda<Any?>(0), Supplier2 {

    /**
     * Even kinds 0 to 28 return the store and odd kinds 1 to 27 return the extras. For example,
     * kind 4 gives the store and kind 5 gives the extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        // An owner that does not implement HasDefaultViewModelProviderFactory makes the safe cast
        // yield null, so ExtrasDefaults.EMPTY is returned in its place.
        1 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        2 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        3 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        4 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        5 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        6 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        7 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        8 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        9 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        10 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        11 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        12 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        13 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        14 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        15 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        16 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        17 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        18 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        19 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        20 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        21 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        22 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        23 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        24 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        25 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        26 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        27 -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
        // Kind 28 is the last store branch. Every unlisted value, such as 30 or -2, reaches the
        // else branch and gets extras, not the store, even when it is even.
        28 -> (lazy.value as ViewModelStoreOwner).viewModelStore
        else -> ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: ExtrasDefaults.EMPTY
    }
}
