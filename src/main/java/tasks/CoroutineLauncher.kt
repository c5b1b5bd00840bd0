package tasks

/** kotlinx.coroutines' builders; see [coroutines.CoroutineLauncher]. */
typealias CoroutineLauncher = coroutines.CoroutineLauncher
