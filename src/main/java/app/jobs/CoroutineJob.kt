package app.jobs

/** A coroutine job (kotlinx.coroutines' Job). */
typealias CoroutineJob = kotlinx.coroutines.Job
