package s3

/** The scope a saver's save runs in (Compose's SaverScope). */
typealias b_2 = androidx.compose.runtime.saveable.SaverScope
