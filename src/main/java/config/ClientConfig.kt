package config

/** The configuration block of a Ktor HTTP client. */
typealias ClientConfig = io.ktor.client.HttpClientConfig<*>
