package app.sharing

/**
 * A source of values that screens collect (a paged message list, a profile): the coroutines
 * library's Flow.
 */
typealias FlowSource<T> = kotlinx.coroutines.flow.Flow<T>
