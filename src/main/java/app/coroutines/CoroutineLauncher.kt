package app.coroutines

/** kotlinx.coroutines' builders as the code calls them (see [coroutines.CoroutineLauncher]). */
typealias CoroutineLauncher = coroutines.CoroutineLauncher
