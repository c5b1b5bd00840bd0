package cu

/** Ktor's HTTP method (GET, POST ...). */
typealias t_2 = io.ktor.http.HttpMethod
