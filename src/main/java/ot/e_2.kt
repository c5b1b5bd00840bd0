package ot

/** Ktor's HTTP client configuration. */
typealias e_2 = io.ktor.client.HttpClientConfig<*>
