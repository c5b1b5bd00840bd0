package app.coroutines

/** kotlinx.coroutines' job. */
typealias Job = kotlinx.coroutines.Job
