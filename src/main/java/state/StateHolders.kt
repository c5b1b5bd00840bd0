package state

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** A coroutine scope that is cancelled when it is closed. */
class ClosableScope(override val coroutineContext: CoroutineContext) : Closeable, CoroutineScope {
    override fun close() {
        coroutineContext.cancel()
    }
}

/** Values kept by key whose entries are released together. */
typealias EntryMap = Map<*, *>

/** A value that frees what it holds when its owner goes away. */
fun interface Releasable {
    fun release()
}

/** Marks state as stale and has it dispatched again. */
interface Invalidator {
    var invalidated: Boolean

    fun dispatch()
}
