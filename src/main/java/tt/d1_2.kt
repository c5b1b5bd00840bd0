package tt

/** The configuration of Ktor's deprecated body saving plugin (SaveBodyPlugin). */
typealias d1_2 = io.ktor.client.plugins.SaveBodyPluginConfig
