package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Looks view models up in [store], creating missing ones with [factory] and [extras]: the
 * library's [ViewModelProvider] under the name the viewers use.
 */
class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras,
) {
    private val provider = ViewModelProvider.create(store, factory, extras)

    /** The view model of [modelClass] kept under [key], created on first use. */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T = provider[key, modelClass]
}
