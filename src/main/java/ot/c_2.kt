package ot

/** Ktor's HTTP client. */
typealias c_2 = io.ktor.client.HttpClient
