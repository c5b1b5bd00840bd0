package registry

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The definitions of a Koin [scope], through which instances are resolved ([registry]). */
class InstanceRegistryHolder(val scope: Scope) {

    val registry: InstanceRegistryHolder get() = this

    /** The instance of [clazz] with [qualifier] that the scope defines, made with [parameters]. */
    fun resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any? =
        scope.get<Any?>(clazz, qualifier, parameters)
}
