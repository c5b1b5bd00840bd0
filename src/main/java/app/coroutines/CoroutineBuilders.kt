package app.coroutines

/** kotlinx.coroutines' builders (launch with the defaulted-argument mask ...), as these callers name them. */
typealias CoroutineBuilders = coroutines.CoroutineLauncher
