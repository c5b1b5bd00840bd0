package app.coroutines

/** The scope a screen's task runs in: kotlinx.coroutines' [kotlinx.coroutines.CoroutineScope]. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
