package work

/** A running coroutine's handle, as the timeline's view holder keeps it: kotlinx.coroutines' Job. */
typealias TaskHandle = kotlinx.coroutines.Job
