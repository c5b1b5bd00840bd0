package app.profile.setup

import kotlin.coroutines.CoroutineContext

/** The scope's coroutine context under the short name that ProfileSetupTask calls. */
internal fun ty.y_2.j(): CoroutineContext = coroutineContext
