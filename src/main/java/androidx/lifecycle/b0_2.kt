package androidx.lifecycle

import navstate.EntryHost

/**
 * Deferred navigation steps, chosen by [kind]. Kind 2 (made by app.screens.ActionLambda kind 4
 * for a back stack entry) hands the entry [b] to its host [a] when it runs.
 */
class b0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Runnable, () -> Unit {

    override fun run() {
        when (kind) {
            2 -> (a as EntryHost).onEntry(b)
            else -> throw IllegalStateException("Unknown navigation step kind $kind")
        }
    }

    override fun invoke() = run()
}
