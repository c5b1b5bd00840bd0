package com.google.common.util.concurrent

import recreate.RecreateCallbacks

/**
 * A small task posted to a handler; [kind] picks which. Kind 7: the activity recreation's
 * callbacks [first] learn the token [second] of the activity being recreated.
 */
class q_2(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (first as RecreateCallbacks).currentlyRecreatingToken = second
            else -> throw IllegalArgumentException("Unknown task kind $kind")
        }
    }
}
