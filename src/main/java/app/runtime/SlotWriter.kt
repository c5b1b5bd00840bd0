@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

/** The writer over a composition's slot table (Compose's SlotWriter). */
internal typealias SlotWriter = androidx.compose.runtime.SlotWriter
