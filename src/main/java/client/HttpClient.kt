package client

/** The Ktor HTTP client (its request and response pipelines are set up by the install blocks). */
typealias HttpClient = io.ktor.client.HttpClient
