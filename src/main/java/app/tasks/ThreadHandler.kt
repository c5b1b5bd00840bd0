package app.tasks

import android.os.Handler
import android.os.Looper

/** Runs work on the thread of [handler]'s looper (the playback thread). */
class ThreadHandler(@JvmField val handler: Handler) {
    constructor(looper: Looper) : this(Handler(looper))

    /** Queues [task] on the thread; false when the looper has quit. */
    fun post(task: Runnable): Boolean = handler.post(task)
}
