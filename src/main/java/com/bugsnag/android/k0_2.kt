package com.bugsnag.android

/** A task that runs on the event store [i] (the metrics upload's clearing). */
class k0_2(@JvmField val i: Any?)
