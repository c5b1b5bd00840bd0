package responder

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import layout.LocalRectProvider
import scroll.PendingRequest
import kotlin.coroutines.resume
import kotlin.math.abs

/**
 * The requests waiting to be brought into view, the outermost first: a request that lies within
 * another one comes after it.
 */
class RequestQueue {
    val requests: MutableVector<PendingRequest> = mutableVectorOf()
}

/**
 * A scrolling container: the part of its content that shows ([isInView]) and the scrolling
 * that brings requested parts into view. [visibleSize] is the size of the visible part, in the
 * container's coordinates; [scrollBy] scrolls the content by an offset and gives what it used.
 */
class ScrollViewport(
    private val scope: CoroutineScope,
    private val visibleSize: () -> Size,
    private val scrollBy: suspend (Offset) -> Offset,
) {
    val requestQueue = RequestQueue()

    /** Whether a scroll to queued requests is running. */
    var isAnimating: Boolean = false
        private set

    /** Whether [rect] (in the container's coordinates) lies fully in the visible part. */
    fun isInView(rect: Rect): Boolean {
        val size = visibleSize()
        return rect.left >= 0f && rect.top >= 0f && rect.right <= size.width && rect.bottom <= size.height
    }

    /**
     * Scrolls, after [delayMillis], to the queued requests one after the other (the outermost
     * first) and resumes each request once it is in view. A request that cannot be brought
     * further (the content does not scroll any more) is resumed as it is.
     */
    fun startAnimation(delayMillis: Long) {
        if (isAnimating) return
        isAnimating = true
        scope.launch {
            try {
                if (delayMillis > 0) delay(delayMillis)
                val requests = requestQueue.requests
                while (requests.isNotEmpty()) {
                    val request = requests[0]
                    val rect = request.bounds.compute()
                    if (rect == null || isInView(rect)) {
                        requests.removeAt(0)
                        if (request.continuation.isActive) request.continuation.resume(Unit)
                        continue
                    }
                    val wanted = scrollDelta(rect)
                    val used = scrollBy(wanted)
                    if (abs(used.x) < 0.5f && abs(used.y) < 0.5f) {
                        requests.removeAt(0)
                        if (request.continuation.isActive) request.continuation.resume(Unit)
                    }
                }
            } finally {
                isAnimating = false
            }
        }
    }

    /** The smallest scroll that brings [rect] into view (its start edge when it is too large). */
    private fun scrollDelta(rect: Rect): Offset {
        val size = visibleSize()
        return Offset(axisDelta(rect.left, rect.right, size.width), axisDelta(rect.top, rect.bottom, size.height))
    }

    private fun axisDelta(start: Float, end: Float, extent: Float): Float = when {
        start < 0f -> start
        end > extent -> minOf(end - extent, start)
        else -> 0f
    }
}

/** A scrolling container's node that children ask to bring parts of them into view. */
class ViewRequestNode(val viewport: ScrollViewport) {
    /** Where the container is laid out; null until it is placed. */
    var coordinates: LayoutCoordinates? = null
}

/**
 * The bounds of a requested part of a child ([coordinates]; [provider] gives the part, or null
 * for the whole child) in the container's ([node]) coordinates.
 */
class RectSource(
    private val node: ViewRequestNode,
    private val coordinates: LayoutCoordinates,
    private val provider: LocalRectProvider,
) {
    /** The bounds now, or null when the child or the container is no longer laid out. */
    fun compute(): Rect? {
        val container = node.coordinates ?: return null
        if (!coordinates.isAttached || !container.isAttached) return null
        val local = provider() ?: Rect(Offset.Zero, coordinates.size.toSize())
        val childBox = container.localBoundingBoxOf(coordinates, clipBounds = false)
        return local.translate(childBox.topLeft)
    }
}
