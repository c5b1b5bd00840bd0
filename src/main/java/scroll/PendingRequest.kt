package scroll

import kotlinx.coroutines.CancellableContinuation
import responder.RectSource

/**
 * A request to bring [bounds] into view; [continuation] (the caller) is resumed once it is in
 * view, or cancelled when a newer request takes its place.
 */
class PendingRequest(
    val bounds: RectSource,
    val continuation: CancellableContinuation<Unit>,
)
