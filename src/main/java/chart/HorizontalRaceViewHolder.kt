package chart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies what a view model lazily scoped to a navigation back-stack entry needs, from the
 * entry that [owner] resolves to. Even [kind] values (14, 16, 24, 26, 28) give the entry's
 * view-model store, odd ones (15, 17, 25, 27, 29) its default creation extras.
 */
class HorizontalRaceViewHolder(private val owner: Lazy<*>, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        val entry = owner.value
        return if (kind % 2 == 0) {
            (entry as ViewModelStoreOwner).viewModelStore
        } else {
            (entry as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
