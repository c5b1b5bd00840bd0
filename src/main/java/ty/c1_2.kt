package ty

/** kotlinx.coroutines' job (the running animation or task that callers cancel). */
typealias c1_2 = kotlinx.coroutines.Job
