package app.tracking.location

/** Converts a response body or request value to another type (Retrofit's Converter). */
typealias ValueConverter = retrofit2.Converter<Any?, Any?>
