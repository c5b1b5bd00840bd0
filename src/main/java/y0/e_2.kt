package y0

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** Guava's future helpers for the camera start. */
object e_2 {
    /**
     * [future] such that cancelling what is returned leaves [future] running; a null future counts
     * as one already completed with null.
     */
    @JvmStatic
    fun c(future: ListenableFuture<*>?): ListenableFuture<*> =
        Futures.nonCancellationPropagating(future ?: Futures.immediateFuture<Any?>(null))
}
