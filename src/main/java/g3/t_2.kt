package g3

/**
 * Compose's composer as compiled-form lambdas cast it (the composer implementation that the
 * runtime hands them); every composer they receive is a [androidx.compose.runtime.Composer].
 */
typealias t_2 = androidx.compose.runtime.Composer
