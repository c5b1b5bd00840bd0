package app.collections

/** The first element of the list, or null when it is empty. */
fun <T> List<T>.firstOrNull(): T? = if (isEmpty()) null else this[0]
