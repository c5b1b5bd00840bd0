package androidx.compose.ui.text

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A view model looked up lazily, on first read, from the store, factory and creation extras that
 * the three producers give (the lifecycle library's ViewModelLazy does the lookup). Used as a
 * property delegate: `val vm: SomeViewModel by q_2(SomeViewModel::class, store, factory, extras)`.
 */
class q_2(
    viewModelClass: KClass<out ViewModel>,
    storeProducer: Function0<*>,
    factoryProducer: Function0<*>,
    extrasProducer: Function0<*>
) {
    private val lazy = ViewModelLazy(
        viewModelClass,
        { storeProducer.invoke() as ViewModelStore },
        { factoryProducer.invoke() as ViewModelProvider.Factory },
        { extrasProducer.invoke() as CreationExtras }
    )

    /** The view model, created or found on the first call. */
    val value: ViewModel
        get() = lazy.value

    /** Whether the view model has been looked up yet. */
    fun isInitialized(): Boolean = lazy.isInitialized()

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = lazy.value as T
}
