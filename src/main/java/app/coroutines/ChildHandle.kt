package app.coroutines

/** The link of a job to its [parent] job (null for a root job). */
interface ChildHandle {
    val parent: kotlinx.coroutines.Job?
}
