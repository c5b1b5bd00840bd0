package viewmodels

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Makes view model providers for a store owner. */
object ViewModelProviders {

    /**
     * A provider of [owner]'s view models, made with [factory] when it is a view model factory and
     * with the owner's default factory otherwise.
     */
    @JvmStatic
    fun create(owner: ViewModelStoreOwner, factory: Any?): ViewModelProvider =
        if (factory is ViewModelProvider.Factory) ViewModelProvider(owner, factory) else ViewModelProvider(owner)
}
