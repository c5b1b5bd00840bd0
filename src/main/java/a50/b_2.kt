@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package a50

/** How a text selection is adjusted after a pointer move (by character, word, paragraph ...). */
typealias b_2 = androidx.compose.foundation.text.selection.SelectionAdjustment
