package component

import dagger.hilt.android.internal.managers.ApplicationComponentManager

/**
 * Holds the application component: the supplier is asked once, on the first request, and the
 * same component is returned afterwards (Hilt's ApplicationComponentManager does the work).
 */
typealias ComponentManager = ApplicationComponentManager

/** The application component, created by the supplier on the first call. */
fun ApplicationComponentManager.component(): Any = generatedComponent()
