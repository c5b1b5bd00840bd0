package androidx.compose.ui.text

/** Compose's annotated string; callers read its plain text as `b`. */
typealias h_2 = AnnotatedString

/** The annotated string of [text] styled by [spanStyles], each an AnnotatedString.Range of a SpanStyle. */
@Suppress("UNCHECKED_CAST")
fun h_2(text: String, spanStyles: List<*>): AnnotatedString =
    AnnotatedString(text, spanStyles as List<AnnotatedString.Range<SpanStyle>>)
