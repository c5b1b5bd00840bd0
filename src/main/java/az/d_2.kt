package az

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Coroutine contexts under short names: [c] the one for blocking I/O. */
object d_2 {
    @JvmField
    val c: CoroutineContext = Dispatchers.IO
}
