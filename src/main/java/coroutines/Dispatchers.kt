package coroutines

/** kotlinx.coroutines' dispatchers (Main, IO, Default). */
typealias Dispatchers = kotlinx.coroutines.Dispatchers
