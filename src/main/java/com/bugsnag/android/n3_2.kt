package com.bugsnag.android

/**
 * The end of a watched player session, posted to run later: when the feature flag [d] is on, the
 * player session [b] is told that watching ended.
 */
class n3_2(@JvmField val b: Any?, @JvmField val d: Any?)
