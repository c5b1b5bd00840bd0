package androidx.compose.ui.text

/** Compose's annotated string; callers read its plain text as `b`. */
typealias h_2 = AnnotatedString
