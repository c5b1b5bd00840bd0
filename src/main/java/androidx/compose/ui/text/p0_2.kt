package androidx.compose.ui.text

/**
 * The result of laying out a text: its input (`a`), its paragraphs (`b`), bounding boxes (`b(offset)`)
 * and the path of a range (`i(start, end)`); the short members are extensions in the callers' packages.
 */
typealias p0_2 = TextLayoutResult
