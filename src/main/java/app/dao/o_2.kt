package app.dao

/** Compose's composer, as compiled-form functions of the app receive it. */
typealias o_2 = androidx.compose.runtime.Composer
