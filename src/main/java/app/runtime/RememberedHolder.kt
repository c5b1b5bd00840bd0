@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

/** A remembered observer kept in a slot, with the group it was remembered after (Compose's RememberObserverHolder). */
internal typealias RememberedHolder = androidx.compose.runtime.RememberObserverHolder
