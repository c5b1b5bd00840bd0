package androidx.compose.ui.text

/** A link annotation of an annotated string (url or clickable); its styles are `a()`. */
typealias m_2 = LinkAnnotation
