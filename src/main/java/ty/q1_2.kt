package ty

import kotlinx.coroutines.Job

/** A coroutine job (kotlinx.coroutines' [Job]), as a type that Java fields can hold. */
interface q1_2 : Job {

    /** Cancels the job, with [cause] when given. */
    fun o(cause: kotlinx.coroutines.CancellationException?) = cancel(cause)

    /** A kotlinx.coroutines job seen as a [q1_2]. */
    class Of(val job: Job) : q1_2, Job by job

    companion object {
        @JvmStatic
        fun of(job: Job): q1_2 = job as? q1_2 ?: Of(job)
    }
}
