package composition

/** A group key and an object key joined into one map key; equal when both parts are. */
data class CombinedKey(val left: Any?, val right: Any?)
