package tt

/** What Ktor's request retry asks its retry conditions about (HttpRetryShouldRetryContext). */
typealias s0_2 = io.ktor.client.plugins.HttpRetryShouldRetryContext
