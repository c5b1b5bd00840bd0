package u7

/**
 * The coroutine scope of a view model (its viewModelScope, closed with the view model), under its
 * short name.
 */
typealias a_2 = kotlinx.coroutines.CoroutineScope
