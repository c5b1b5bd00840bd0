package tt

/** The configuration of Ktor's request retry (HttpRequestRetry). */
typealias k0_2 = io.ktor.client.plugins.HttpRequestRetryConfig
