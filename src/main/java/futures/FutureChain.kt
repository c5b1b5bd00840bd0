package futures

import completers.FutureCompleter

/** A future built step by step; [completer] completes it once attached (it can be attached once). */
class FutureChain {
    var completer: FutureCompleter? = null

    override fun toString(): String = "FutureChain(completed=${completer != null})"
}
