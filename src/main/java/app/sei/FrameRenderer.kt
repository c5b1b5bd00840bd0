package app.sei

import app.media.FrameBuffer

/** Hands a frame to the outputs of a frame source. */
object FrameRenderer {
    /** Draws [frame] on every output, in order. */
    @JvmStatic
    fun drawFrame(timeUs: Long, frame: FrameBuffer, outputs: List<FrameConsumer>) {
        for (output in outputs.toList()) output.applyFrame(timeUs, frame)
    }

    /**
     * Renders [frame] on the outputs, each from the start of its data (the buffer is rewound for
     * every output, so one output reading it leaves it whole for the next).
     */
    @JvmStatic
    fun renderFrame(timeUs: Long, frame: FrameBuffer, outputs: List<FrameConsumer>) {
        for (output in outputs.toList()) {
            frame.data.rewind()
            output.applyFrame(timeUs, frame)
        }
    }
}
