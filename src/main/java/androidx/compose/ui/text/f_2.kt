package androidx.compose.ui.text

/**
 * A range of an annotated string: the item (`a`), its start (`b`) and end (`c`, exclusive)
 * offsets and its tag; the short members are extensions in the callers' packages.
 */
typealias f_2<T> = AnnotatedString.Range<T>

/** The range from [start] to [end] (exclusive) that carries [item], in the argument order of compiled code. */
fun <T> f_2(start: Int, end: Int, item: T): AnnotatedString.Range<T> = AnnotatedString.Range(item, start, end)
