package common

/** A JSON value (kotlinx.serialization's JSON element). */
typealias JsonNode = kotlinx.serialization.json.JsonElement
