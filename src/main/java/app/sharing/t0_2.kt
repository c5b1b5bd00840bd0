package app.sharing

/** A state flow of any value (a view model's state as screens read it). */
typealias t0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
