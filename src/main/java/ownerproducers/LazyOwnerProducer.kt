package ownerproducers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Reads the view model store (even kinds) or the creation extras (odd kinds) from a lazily
 * resolved owner, so that the store, the extras and the factory of one view model all come from
 * the same owner. An owner without default extras gives empty extras.
 */
class LazyOwnerProducer(val owner: Lazy<Any?>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // The owner lazies of the setup steps are typed loosely; they resolve to a store owner.
        val resolved = owner.value as ViewModelStoreOwner
        return if (kind % 2 == 0) {
            resolved.viewModelStore
        } else {
            (resolved as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
