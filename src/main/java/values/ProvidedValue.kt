package values

/** A value provided to a Compose composition local (ProvidedValue). */
typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>
