package factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view model factory of a lazily resolved owner, or the fragment's default factory when the
 * owner has none. Kind 1 serves the race replay screen, kind 8 its full screen form.
 */
class OwnerFactoryLambda(
    val kind: Int,
    val fragment: Fragment,
    val owner: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
