package androidx.compose.ui.node

/**
 * The scope of a modifier that draws around its content; callers draw the content with `b()`
 * (extension in the caller's package).
 */
typealias j0_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
