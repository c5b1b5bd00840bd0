package com.bugsnag.android

/** Bugsnag's user (id, email and name). */
typealias y3_2 = User
