package androidx.compose.foundation.text.selection

/** Compose's provider of a selection handle's position ([OffsetProvider]). */
internal typealias l_2 = OffsetProvider
