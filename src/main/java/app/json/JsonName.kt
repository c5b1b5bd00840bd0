package app.json

/**
 * The JSON name of a field or enum constant, read by Moshi's reflective and enum adapters.
 */
typealias JsonName = com.squareup.moshi.Json
