package texture

import java.util.concurrent.atomic.AtomicReference

/**
 * A texture view that renders camera frames: [nextFrameCompleter] is completed when the next
 * frame has been drawn.
 */
class TextureViewHost {
    @JvmField
    val nextFrameCompleter: AtomicReference<Any?> = AtomicReference(null)

    /** Completes the waiting completer, if any, after a frame was drawn. */
    fun onFrameDrawn(complete: (Any) -> Unit) {
        val completer = nextFrameCompleter.getAndSet(null) ?: return
        complete(completer)
    }
}
