package nu.veldezo.sportid.register

import app.compare.FragmentFactoryLambda
import app.compare.SwitchProvider
import app.register.arguments.MaterialArgumentsSupplier

/*
 * The registration screens build some lazy values with the kind-numbered suppliers of
 * app.compare and app.register.arguments, which answer Any?: these overloads of Kotlin's lazy
 * take such a supplier and give its value as the property's type.
 */

@Suppress("UNCHECKED_CAST")
internal fun <T> lazy(mode: LazyThreadSafetyMode, initializer: FragmentFactoryLambda): Lazy<T> =
    kotlin.lazy(mode) { initializer() as T }

@Suppress("UNCHECKED_CAST")
internal fun <T> lazy(initializer: MaterialArgumentsSupplier): Lazy<T> =
    kotlin.lazy { initializer.e() as T }

@Suppress("UNCHECKED_CAST")
internal fun <T> lazy(mode: LazyThreadSafetyMode, initializer: SwitchProvider): Lazy<T> =
    kotlin.lazy(mode) { initializer.compute() as T }
