package factories

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view model factory of a lazily resolved owner: the owner's default factory when it has
 * one, else the fragment's own. The kind tells the fragment it serves (24 notifications,
 * 25 privacy, 26 role and 27 share profile setup steps); all work the same way.
 */
class DefaultFactoryProducer(
    val kind: Int,
    val fragment: Fragment,
    /** Resolves to a [ViewModelStoreOwner]; typed loosely as the setup steps' owner lazies are. */
    val owner: Lazy<Any?>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
