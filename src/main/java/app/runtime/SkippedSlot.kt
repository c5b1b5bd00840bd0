@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

/**
 * A remembered observer held for reuse (Compose's ReusableRememberObserverHolder): when its group is
 * removed it is kept, neither forgotten nor cleared from the slot.
 */
internal typealias SkippedSlot = androidx.compose.runtime.ReusableRememberObserverHolder
