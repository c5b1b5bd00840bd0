package modules

import config.EventConfig
import org.koin.core.module.Module

/**
 * Fills a dependency module; [kind] tells which one. Kind 26: the app module, which declares
 * the [EventConfig] that the app's modules were built from ([config]), so that the features
 * find it in the container.
 */
class ModuleBuilder(val kind: Int, val config: Any?) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            26 -> {
                val eventConfig = config as EventConfig
                module.single<EventConfig> { eventConfig }
            }
            else -> throw IllegalArgumentException("Unknown module kind $kind")
        }
    }
}
