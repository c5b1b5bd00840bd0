package androidx.compose.material3

/** Composable content of one parameter, as a lambda object (Compose's ComposableLambda). */
typealias b0_2 = androidx.compose.runtime.internal.ComposableLambda
