package resource

/** The data of a successful call, or null when it failed. */
fun <T> Result<T>.dataOrNull(): T? = getOrNull()
