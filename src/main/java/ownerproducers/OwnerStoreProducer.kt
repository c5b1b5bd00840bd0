package ownerproducers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Like [LazyOwnerProducer], typed for the lifecycle library's view model lazy: the view model
 * store (even kinds) or the creation extras (odd kinds) of a lazily resolved owner. [T] is the
 * type the caller expects, ViewModelStore or CreationExtras.
 */
class OwnerStoreProducer<T>(val owner: Lazy<Any?>, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val resolved = owner.value as ViewModelStoreOwner
        val value: Any = if (kind % 2 == 0) {
            resolved.viewModelStore
        } else {
            (resolved as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
        return value as T
    }
}
