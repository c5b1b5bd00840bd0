package core

import container.DependencyContainer
import org.koin.core.context.GlobalContext

/**
 * The started dependency container of the process, once the application has published it.
 * Publishing it also registers its Koin application as Koin's global context, which is where
 * KoinComponent lookups, `GlobalContext.get()` and the screens' `by viewModel()` delegates find
 * their definitions; a container published again (a new application in the same process)
 * replaces the earlier one there.
 */
object GlobalContainer {
    @JvmStatic
    @Volatile
    var current: DependencyContainer? = null
        set(value) {
            synchronized(this) {
                field = value
                if (GlobalContext.getKoinApplicationOrNull() !== value?.application) {
                    if (GlobalContext.getOrNull() != null) GlobalContext.stopKoin()
                    if (value != null) GlobalContext.startKoin(value.application)
                }
            }
        }

    /** The started container; fails when the application has not started one. */
    @JvmStatic
    fun require(): DependencyContainer =
        current ?: throw IllegalStateException("The dependency container has not been started")
}
