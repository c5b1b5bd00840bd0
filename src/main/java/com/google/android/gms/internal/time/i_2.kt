package com.google.android.gms.internal.time

import android.content.Context
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/**
 * Stand-in for Play services' trusted time client, whose library is not on the class path: [d]
 * gives the task that creates the client, and the client tells the time from the device clock.
 * [f] continues a task (Play services' continueWith) and takes its listeners.
 */
class i_2(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    /** The task that creates the time client; it is complete at once. */
    fun d(): i_2.Pending = Pending(Tasks.forResult<Any?>(Client(appContext)))

    /** A task of this client, continued by [f]. */
    class Pending(@JvmField val task: Task<Any?>) {
        fun <R> f(executor: Executor, continuation: Continuation<Any?, R>): Continued<R> =
            Continued(task.continueWith(executor, continuation))
    }

    /** A continued task: listeners for its success and failure run on the given executor. */
    class Continued<R>(@JvmField val task: Task<R>) {
        fun addSuccessListener(executor: Executor, listener: OnSuccessListener<in R>): Continued<R> {
            task.addOnSuccessListener(executor, listener)
            return this
        }

        fun addFailureListener(executor: Executor, listener: OnFailureListener): Continued<R> {
            task.addOnFailureListener(executor, listener)
            return this
        }
    }

    /** The time client: current time in milliseconds since the epoch. */
    class Client(@JvmField val context: Context) {
        fun computeCurrentUnixEpochMillis(): Long = System.currentTimeMillis()
    }
}
