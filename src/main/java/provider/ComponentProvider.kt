package provider

import dagger.hilt.internal.GeneratedComponentManager

/**
 * An object that holds a dependency-injection component (the application does): Hilt's component manager, so
 * Hilt's entry-point lookups on the application reach [getComponent].
 */
interface ComponentProvider : GeneratedComponentManager<Any> {
    fun getComponent(): Any

    override fun generatedComponent(): Any = getComponent()
}
