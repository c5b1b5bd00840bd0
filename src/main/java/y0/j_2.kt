package y0

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** Chaining Guava futures (Futures does the work). */
object j_2 {
    /** The future of [function] applied, on [executor], to the result of [input]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(input: ListenableFuture<*>?, function: AsyncFunction<Any?, Any?>, executor: Executor): ListenableFuture<Any?> =
        Futures.transformAsync(
            (input ?: Futures.immediateFuture<Any?>(null)) as ListenableFuture<Any?>,
            function,
            executor,
        )

    /** [future] such that cancelling what is returned leaves [future] running. */
    @JvmStatic
    fun d(future: ListenableFuture<*>): ListenableFuture<*> = Futures.nonCancellationPropagating(future)
}
