package zt

/** Ktor's response container: the type the caller expects ([a]) and the body read so far ([b]). */
typealias b_2 = io.ktor.client.statement.HttpResponseContainer
