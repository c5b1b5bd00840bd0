package di

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin lookups of the screens: the scope of an Android component and its view models. */
object Injection {

    /** The Koin scope of [component] (an activity, fragment or application). */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun getScope(component: ComponentCallbacks): Scope = component.getKoinScope()

    /**
     * The view model of class [modelClass] held in [viewModelStore], made by Koin in [scope]
     * (with [qualifier] and [parameters] when given) on first use.
     */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(
        modelClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> ParametersHolder)?,
    ): T = org.koin.viewmodel.resolveViewModel(
        vmClass = modelClass,
        viewModelStore = viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = scope,
        parameters = parameters,
    )
}
