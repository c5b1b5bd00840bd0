package app.ui2

/** The request, connect and socket timeouts of an HTTP request (Ktor's timeout settings). */
typealias RequestTimeouts = io.ktor.client.plugins.HttpTimeoutConfig
