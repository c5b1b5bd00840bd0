package json

/** A JSON adapter of the app's mapper (Moshi), of any value type. */
typealias TypeAdapter = com.squareup.moshi.JsonAdapter<*>
