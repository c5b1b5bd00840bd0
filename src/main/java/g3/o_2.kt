package g3

/** Compose's composer, as compiled-form lambdas receive it (their first argument). */
typealias o_2 = androidx.compose.runtime.Composer
