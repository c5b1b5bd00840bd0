package json

/** The builder of a kotlinx.serialization Json instance (ignoreUnknownKeys, encodeDefaults ...). */
typealias JsonBuilder = kotlinx.serialization.json.JsonBuilder
