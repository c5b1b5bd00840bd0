package app.immediate

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** Futures that are already complete. */
object ReadyFuture {

    /** A future that has completed with no value. */
    @JvmField
    val EMPTY: ListenableFuture<Any?> = Futures.immediateFuture(null)

    @JvmStatic
    fun <T> of(value: T): ListenableFuture<T> = Futures.immediateFuture(value)
}
