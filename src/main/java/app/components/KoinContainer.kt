package app.components

import app.registries.ScopeRegistry
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The Koin container behind a component, with the registry of its scopes. */
class KoinContainer(val koin: Koin) {

    val registry: ScopeRegistry = ScopeRegistry(koin)
}

/** A component that looks its dependencies up in the started Koin container. */
interface KoinBacked {
    fun container(): KoinContainer = KoinContainer(GlobalContext.get())
}
