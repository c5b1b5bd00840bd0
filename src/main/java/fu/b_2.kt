package fu

/** Ktor's empty body (a response body transformed to nothing). */
typealias b_2 = io.ktor.http.content.NullBody
