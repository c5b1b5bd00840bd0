package app.event.coroutines

import dagger.internal.b_2

/**
 * The activity component as Hilt's view-model factory sees it: it hands out the class names of
 * the view models that it can build.
 */
interface ActivityInjector {
    fun a(): b_2
}
