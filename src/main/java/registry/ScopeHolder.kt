package registry

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** Koin's scope registry, under the name the app code uses. */
typealias ScopeHolder = ScopeRegistry

/** The root scope that eager instances are created in. */
@OptIn(KoinInternalApi::class)
val ScopeRegistry.root: Scope
    get() = rootScope
