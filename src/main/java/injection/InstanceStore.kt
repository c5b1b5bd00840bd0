package injection

import com.google.zxing.datamatrix.decoder.a_2
import container.ContainerCore
import factory.EagerFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.EmptyLogger
import org.koin.core.logger.Logger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import registry.ScopeHolder

/**
 * The instance side of the dependency container (Koin). It has two uses:
 *  - over Koin's instance registry ([InstanceStore] of a registry): the definitions ([c]), the
 *    definitions to create at start ([eagerInstances]) and the container that owns them ([owner]);
 *  - as the context that instances are created in ([InstanceStore] of a logger, a scope and
 *    parameters), which is handed to [EagerFactory.create].
 */
@OptIn(KoinInternalApi::class)
class InstanceStore private constructor(
    val registry: InstanceRegistry?,
    val logger: Logger,
    val scope: Scope?,
    val parameters: ParametersHolder?,
) : kq.c_2() {
    /** The instance registry of a container. */
    constructor(owner: ContainerCore) : this(owner.koin.instanceRegistry, owner.koin.logger, null, null) {
        ownerCore = owner
    }

    private var ownerCore: ContainerCore? = null

    /** A creation context: [logger] (Koin's logger), the [scope] to create in and [parameters]. */
    constructor(logger: Any?, scope: Scope, parameters: ParametersHolder?) :
        this(null, logger as? Logger ?: EmptyLogger(), scope, parameters)

    private fun requireRegistry(): InstanceRegistry =
        registry ?: throw IllegalStateException("This InstanceStore is a creation context, not a registry")

    private val core: ContainerCore
        get() = ownerCore ?: ContainerCore(requireRegistry()._koin)

    /**
     * The container that owns the registry, as a core holder: its scope registry (as a [ScopeHolder]) in b, this
     * registry in c and its logger in d.
     */
    val owner: a_2
        get() {
            val core = core
            return a_2().also {
                it.b = ScopeHolder(core.b)
                it.c = this
                it.d = core.d
            }
        }

    /** The registered definitions, by key. */
    override val c: Map<String, InstanceFactory<*>>
        get() = requireRegistry().instances

    /**
     * The single definitions that are created when the container starts, by key. Clearing the
     * map clears the registry's own list, so each is created once.
     */
    val eagerInstances: HashMap<Int, EagerFactory> by lazy {
        EagerInstances(registryEagerInstances(requireRegistry()))
    }

    /** The context that [factory] creates its instance in. */
    fun resolutionContext(factory: InstanceFactory<*>): ResolutionContext {
        val createIn = scope ?: core.b.rootScope
        return ResolutionContext(logger, createIn, factory.beanDefinition.primaryType, null, parameters)
    }

    /** An eager single definition: creating it makes (and keeps) its one instance. */
    private class EagerSingle(val factory: SingleInstanceFactory<*>) : EagerFactory {
        override fun create(context: InstanceStore): Any? = factory.get(context.resolutionContext(factory))
    }

    /**
     * The registry's eager definitions, seen as [EagerFactory]s. Removing one (or clearing) also
     * removes it from the registry, so it is not created a second time.
     */
    private class EagerInstances(val source: MutableMap<Int, SingleInstanceFactory<*>>) :
        HashMap<Int, EagerFactory>() {
        init {
            for ((key, factory) in source) super.put(key, EagerSingle(factory))
        }

        override fun remove(key: Int): EagerFactory? {
            source.remove(key)
            return super.remove(key)
        }

        override fun clear() {
            source.clear()
            super.clear()
        }
    }

    private companion object {
        /** Koin keeps its eager definitions in a private map of the registry. */
        @Suppress("UNCHECKED_CAST")
        fun registryEagerInstances(registry: InstanceRegistry): MutableMap<Int, SingleInstanceFactory<*>> {
            val field = InstanceRegistry::class.java.getDeclaredField("eagerInstances")
            field.isAccessible = true
            return field.get(registry) as MutableMap<Int, SingleInstanceFactory<*>>
        }
    }
}
