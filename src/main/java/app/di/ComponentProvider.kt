package app.di

import dagger.internal.Provider

/**
 * Provider of one binding of the root component: hands the id to [ProviderSwitch], which builds
 * the object. Scoping (one instance per component) is added by wrapping it with
 * dagger.internal.a_2.a.
 */
class ComponentProvider(val component: ApplicationComponentImpl, val id: Int) : Provider<Any> {
    private val delegate = ProviderSwitch(component, id)

    override fun get(): Any = delegate.get()
}
