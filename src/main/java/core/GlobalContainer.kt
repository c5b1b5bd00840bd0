package core

import container.DependencyContainer

/** The started dependency container of the process, once the application has published it. */
object GlobalContainer {
    @JvmStatic
    @Volatile
    var current: DependencyContainer? = null

    /** The started container; fails when the application has not started one. */
    @JvmStatic
    fun require(): DependencyContainer =
        current ?: throw IllegalStateException("The dependency container has not been started")
}
