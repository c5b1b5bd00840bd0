package l90

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin's definition of a binding of [primaryType] in the scope named [scopeQualifier], under
 * [qualifier] (null: none), of [kind] (factory or singleton); [definition] makes the instance from
 * the scope and the parameters of the request.
 */
fun b_2(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: (Any?, Any?) -> Any?,
    kind: Kind,
): BeanDefinition<Any> {
    val make: Scope.(ParametersHolder) -> Any = { parameters -> definition(this, parameters)!! }
    return BeanDefinition(scopeQualifier, primaryType, qualifier, make, kind)
}
