package tt

/** The configuration of Ktor's redirect following (HttpRedirect). */
typealias d0_2 = io.ktor.client.plugins.HttpRedirectConfig
