package com.bugsnag.android

/** The id of a stored Bugsnag event ([a]); null when the payload carried none. */
class o0_2(@JvmField val a: String?) {
    override fun toString(): String = "EventId($a)"
}
