package tt

/** The configuration of Ktor's response validation (HttpResponseValidator { ... }). */
typealias n_2 = io.ktor.client.plugins.HttpCallValidatorConfig
