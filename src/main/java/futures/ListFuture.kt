package futures

import completers.FutureCompleter

/** A future of the list of results of several futures; [completer] completes it once attached. */
class ListFuture(val futures: List<Any?> = emptyList()) {
    var completer: FutureCompleter? = null
}
