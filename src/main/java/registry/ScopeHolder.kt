package registry

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** Holds the dependency container's scope registry (Koin's [ScopeRegistry]). */
@OptIn(KoinInternalApi::class)
class ScopeHolder(val registry: ScopeRegistry) {
    /** The root scope that eager instances are created in. */
    val root: Scope
        get() = registry.rootScope
}
