package completers

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Starts the work of a future made from a callback and attaches its completer (AndroidX's resolver). */
typealias FutureResolver = CallbackToFutureAdapter.Resolver<Any?>
