package tt

/** The configuration of Ktor's plain text charsets (Charsets { ... }). */
typealias x_2 = io.ktor.client.plugins.HttpPlainTextConfig
