package app.streams

/** A stream of query results that follows a table (a flow of the rows it reads). */
typealias DataStream = kotlinx.coroutines.flow.Flow<Any?>
