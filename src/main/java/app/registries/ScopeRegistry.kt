package app.registries

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The scopes of a Koin container; [rootScope] holds the definitions of the loaded modules. */
class ScopeRegistry(private val koin: Koin) {

    @OptIn(KoinInternalApi::class)
    val rootScope: Scope
        get() = koin.scopeRegistry.rootScope
}
