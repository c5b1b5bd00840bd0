package semantics

/** The value and range of a progress indicator, for accessibility. */
typealias ProgressInfo = androidx.compose.ui.semantics.ProgressBarRangeInfo
