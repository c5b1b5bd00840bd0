package launching

/** kotlinx.coroutines' builders; see [coroutines.CoroutineLauncher]. */
typealias Launcher = coroutines.CoroutineLauncher
