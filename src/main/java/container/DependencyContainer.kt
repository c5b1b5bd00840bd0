package container

import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module

/**
 * The app's dependency container: a Koin application. A start declaration fills it (modules and
 * the application context) and the application then creates its eager instances.
 */
class DependencyContainer {
    /** The Koin application behind the container; it logs to Android's log from INFO up. */
    val application: KoinApplication = KoinApplication.init().logger(n_2(Level.INFO))

    /** The container's core: registries, logger and module loading. */
    val core: ContainerCore = ContainerCore(application.koin)

    /** The core, under the name the start declaration uses. */
    val a: ContainerCore
        get() = core

    /** Whether a module loaded later may replace definitions of an earlier one. */
    var b: Boolean = true

    /** Loads [modules] into the container. */
    fun modules(vararg modules: Module): DependencyContainer {
        core.C(modules.toList(), b)
        return this
    }
}
