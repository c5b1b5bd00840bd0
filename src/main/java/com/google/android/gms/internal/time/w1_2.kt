package com.google.android.gms.internal.time

import java.util.concurrent.Executor

/** Executors of the time client's tasks. */
object w1_2 {
    /** Runs each task at once on the thread that completes the previous one. */
    @JvmStatic
    fun d(): Executor = Executor { it.run() }
}
