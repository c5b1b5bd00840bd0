package container

import injection.InstanceStore
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * The core of a [DependencyContainer] (a Koin instance): its scope registry ([b]), its instance
 * registry ([c]) and its logger ([d]).
 */
@OptIn(KoinInternalApi::class)
class ContainerCore(val koin: Koin) {
    /** The scope registry. */
    val b: ScopeRegistry
        get() = koin.scopeRegistry

    /** The instance registry. */
    val c: InstanceStore by lazy { InstanceStore(this) }

    /** The logger. */
    val d: Any
        get() = koin.logger

    /** Loads [modules]; with [allowOverride] a later definition replaces an earlier one. */
    fun C(modules: List<Module>, allowOverride: Boolean) {
        koin.loadModules(modules, allowOverride)
    }
}
