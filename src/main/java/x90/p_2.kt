package x90

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Applies [function] to a future's result and hands back the value as a completed future
 * (Guava's transform as an AsyncFunction); [kind] names the caller (8: the camera provider).
 */
class p_2(@JvmField val kind: Int, @JvmField val function: (Any?) -> Any?) : AsyncFunction<Any?, Any?> {

    override fun apply(input: Any?): ListenableFuture<Any?> = Futures.immediateFuture(function(input))
}
