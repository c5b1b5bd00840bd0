package androidx.compose.material3

/** The scroll state of a Material 3 top app bar (height offset limit, height offset, content offset). */
@OptIn(ExperimentalMaterial3Api::class)
typealias b4_2 = TopAppBarState
