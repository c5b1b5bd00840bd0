package app.dao

/** A Compose state that is read (State), as compiled-form lambdas hold it. */
typealias v2_2<T> = androidx.compose.runtime.State<T>
