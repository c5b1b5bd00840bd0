package ty

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' dispatcher for blocking background work (disk and network). */
object k0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
