package supplier

import android.app.Application
import app.di.ApplicationComponentImpl
import app.event.coroutines.MainViewModelSources
import appcontext.ProductContext
import dagger.hilt.android.internal.managers.ComponentSupplier
import network.RetrofitFactory

/**
 * Builds a component for the component manager of its owner; [kind] picks which one.
 * Kind 13: the application component of the application passed as [owner].
 */
class ApplicationComponentSupplier(val kind: Int, val owner: Any) : ComponentSupplier {
    override fun get(): Any = when (kind) {
        13 -> {
            val application = owner as Application
            // The build settings are read through the product context, so it holds the
            // application from the moment the component exists.
            ProductContext.application = application
            val component = ApplicationComponentImpl(c0.a_2(application), RetrofitFactory())
            // The main screen's view models read their data through this component.
            MainViewModelSources.install(component)
            component
        }
        else -> throw IllegalArgumentException("No component of kind $kind")
    }
}
