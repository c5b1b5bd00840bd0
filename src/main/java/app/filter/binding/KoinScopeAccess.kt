package app.filter.binding

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope
import registry.InstanceRegistryHolder

/** The root scope of the Koin container that this component reaches. */
@OptIn(KoinInternalApi::class)
internal fun KoinComponent.getScope(): Scope = getKoin().scopeRegistry.rootScope

/** The scope's definitions, to resolve instances through. */
internal val Scope.instanceRegistryHolder: InstanceRegistryHolder
    get() = InstanceRegistryHolder(this)
