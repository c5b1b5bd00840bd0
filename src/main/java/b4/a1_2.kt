package b4

/**
 * The point of a layer that it scales and rotates about, as fractions of its size (its packed
 * form `a` is in E0CaseMembers.kt of the selection package).
 */
typealias a1_2 = androidx.compose.ui.graphics.TransformOrigin
