package futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** Futures that are complete from the start. */
object ImmediateFutures {

    /** A future already completed with [value]. */
    @JvmStatic
    fun <T> of(value: T): ListenableFuture<T> = Futures.immediateFuture(value)
}
