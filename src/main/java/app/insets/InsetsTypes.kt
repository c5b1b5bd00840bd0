package app.insets

/** The padding snapshot under the package that the screen lambdas import. */
typealias PaddingSnapshot = insets.PaddingSnapshot

/** Window insets as the search ranking listener receives them. */
typealias WindowInsetsSnapshot = androidx.core.view.WindowInsetsCompat

/** AndroidX's window insets listener. */
typealias WindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener
