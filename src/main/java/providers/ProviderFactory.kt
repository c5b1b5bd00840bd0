package providers

import app.di.ApplicationComponentImpl
import app.di.ComponentProvider
import dagger.internal.a_2
import dagger.internal.c_2

/** Creates the providers of [ApplicationComponentImpl]. */
object ProviderFactory {
    /**
     * The provider of binding [id]: [ComponentProvider] builds the object, and the provider is
     * scoped, so each binding is built once per component (the first time it is asked for) and
     * shared after that.
     */
    @JvmStatic
    fun create(component: ApplicationComponentImpl, id: Int): c_2 = a_2.a(ComponentProvider(component, id))
}
