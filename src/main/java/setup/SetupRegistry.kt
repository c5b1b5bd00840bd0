package setup

import org.koin.core.KoinApplication
import org.koin.core.module.Module

/** The dependency container being set up. */
typealias SetupScope = KoinApplication

/**
 * Registers modules with the dependency container being set up ([application]); modules
 * registered later override the definitions of earlier ones.
 */
class SetupRegistry(val application: KoinApplication) {

    /** Registers [modules]: one module, or a list of modules. */
    fun register(modules: Any?) {
        when (modules) {
            null -> return
            is Module -> application.modules(modules)
            is Collection<*> -> application.modules(modules.filterIsInstance<Module>())
            is Array<*> -> application.modules(modules.filterIsInstance<Module>())
            else -> throw IllegalArgumentException("Not a module: ${modules.javaClass.name}")
        }
    }
}
