package jv

/** The first element of the list, or null when it is empty (Kotlin's firstOrNull). */
fun <T> List<T>.x0(): T? = firstOrNull()
