package app.data

/** A flow of data (a database query's results, a repository's values) as the collectors take it. */
typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>
