package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.futures.FutureResolver
import com.google.common.util.concurrent.ListenableFuture

/** Turns callback-style work into a ListenableFuture. */
object FutureAdapter {

    /** A future that [resolver] completes through the completer it is handed at once. */
    @JvmStatic
    fun getFuture(resolver: FutureResolver): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture { completer -> resolver.onFutureComplete(completer) }
}
