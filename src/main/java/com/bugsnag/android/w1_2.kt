package com.bugsnag.android

/** A deferred step of the crash reporter, posted to run later; [a] runs it. */
fun interface w1_2 {
    fun a()
}
