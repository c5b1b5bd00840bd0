package app.futures

/** Completes a future made by [app.concurrent.FutureAdapter]: with a value, an error or a cancel. */
typealias FutureCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
