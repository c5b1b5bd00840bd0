package app.sharing

/** A mutable state flow of any value (a view model's state). */
typealias j1_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
