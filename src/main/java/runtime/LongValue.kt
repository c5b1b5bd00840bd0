package runtime

/**
 * A Long held in Compose's snapshot state (what mutableLongStateOf makes): readers in a
 * composition recompose when it changes. `LongValue(initial)` makes one.
 */
internal typealias LongValue = androidx.compose.runtime.SnapshotMutableLongStateImpl
