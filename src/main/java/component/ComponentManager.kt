package component

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Holds the application component: the supplier is asked once, on the first request, and the
 * same component is returned afterwards (Hilt's ApplicationComponentManager does the work).
 */
class ComponentManager(supplier: ComponentSupplier) : GeneratedComponentManager<Any> {
    private val manager = ApplicationComponentManager(supplier)

    /** The application component, created by the supplier on the first call. */
    fun component(): Any = manager.generatedComponent()

    override fun generatedComponent(): Any = manager.generatedComponent()
}
