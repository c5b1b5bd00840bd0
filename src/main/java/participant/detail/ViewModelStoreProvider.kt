/*
 * Supplies either a ViewModelStore or CreationExtras from a lazily resolved ViewModelStoreOwner,
 * with the kind fixed at construction choosing which.
 */
package participant.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Reading the lazy here resolves the owner only on the first invoke, not at construction.
        val vm = viewModelLazy.value
        // even kinds up to 28 supply the store, all others the creation extras
        return if (kind in 0..28 && kind % 2 == 0) {
            vm.viewModelStore
        } else {
            (vm as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
