package compare

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The view model store (even kinds, 12) or creation extras (odd kinds, 13) of a lazily resolved
 * owner; an owner without default extras gives empty extras.
 */
class LazyOwnerStoreLambda(val owner: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val resolved = owner.value
        return if (kind % 2 == 0) {
            resolved.viewModelStore
        } else {
            (resolved as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
