package pt

/** Ktor's client call: the request sent and the response to it. */
typealias b_2 = io.ktor.client.call.HttpClientCall
