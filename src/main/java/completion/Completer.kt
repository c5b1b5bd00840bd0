package completion

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Completes a future made from a callback (AndroidX's completer). */
typealias Completer = CallbackToFutureAdapter.Completer<Any?>
