package androidx.compose.ui.text

/**
 * Compose's annotated string builder. The short-named members compiled code calls on it (b
 * append, e pushStyle, d pop, f toAnnotatedString) are extensions in the callers' packages.
 */
typealias e_2 = AnnotatedString.Builder
