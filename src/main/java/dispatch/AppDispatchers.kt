/*
 * Hands out the IO dispatcher, read from Dispatchers.IO on each access.
 */
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' dispatchers. */
object AppDispatchers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}
