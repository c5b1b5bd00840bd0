package tt

/** The configuration of Ktor's timeouts (HttpTimeout). */
typealias z0_2 = io.ktor.client.plugins.HttpTimeoutConfig
