package mainthread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The dispatcher of the main thread, as kotlinx.coroutines loads it. */
object MainDispatcherLoader {
    val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
}
