package pt

/** Ktor's client response. */
typealias f_2 = io.ktor.client.statement.HttpResponse
