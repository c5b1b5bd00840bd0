package completers

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Completes a future made from a callback (AndroidX's completer). */
typealias FutureCompleter = CallbackToFutureAdapter.Completer<Any?>
