package app.core.callbacks

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

/**
 * A function that returns a future, as Guava's AsyncFunction ([kind] names the caller; kind 12:
 * the camera start).
 */
class y_2(@JvmField val kind: Int, @JvmField val function: (Any?) -> Any?) : AsyncFunction<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> = function(input) as ListenableFuture<Any?>
}
