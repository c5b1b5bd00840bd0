package com.starlightideas.close.application

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.Timer
import java.util.TimerTask

/**
 * Stand-in for the chat SDK's queue runner service, which no registry serves. The SDK sends the
 * chat's queued work from it on a timer; the app starts the timer ([timer], [timerTask]) and the
 * service stops it when it is destroyed. This stand-in keeps no chat queue of its own, so each run
 * finds nothing to send.
 */
open class QueueRunnerService : Service() {

    /** The timer that runs [timerTask]; null until the app starts it. */
    @JvmField
    var timer: Timer? = null

    /** The task that the timer runs; null until the app starts it. */
    @JvmField
    var timerTask: TimerTask? = null

    /** The chat work waiting to be sent; the stand-in's chat adds none. */
    private val queue = ArrayDeque<Runnable>()

    /** Runs the queued work once (called by the timer's task). */
    open fun runQueue() {
        while (true) {
            val next = synchronized(queue) { queue.removeFirstOrNull() } ?: break
            next.run()
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
