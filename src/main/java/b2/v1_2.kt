package b2

/** Compose Foundation's node marking a scrollable container in the node tree. */
internal typealias v1_2 = androidx.compose.foundation.gestures.ScrollableContainerNode
