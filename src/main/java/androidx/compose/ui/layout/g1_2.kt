package androidx.compose.ui.layout

/** A measured layout child that its parent places (Compose's placeable). */
typealias g1_2 = Placeable
