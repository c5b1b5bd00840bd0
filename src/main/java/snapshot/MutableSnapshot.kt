package snapshot

/** A Compose snapshot whose state can be written and then applied (Compose's MutableSnapshot). */
typealias MutableSnapshot = androidx.compose.runtime.snapshots.MutableSnapshot
