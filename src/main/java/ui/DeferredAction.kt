package ui

/** An action kept until it is run once; it is cleared after it ran. */
class DeferredAction(@JvmField var action: Runnable? = null)

/**
 * A pending frame update: [block] runs once for the next frame. [dispatch] runs it and clears
 * it, so a second dispatch of the same update does nothing.
 */
class FrameUpdate(@JvmField var block: (() -> Unit)? = null) {

    companion object {
        @JvmStatic
        fun dispatch(update: FrameUpdate) {
            val block = update.block ?: return
            update.block = null
            block()
        }
    }
}
