package app.sei

import app.media.FrameBuffer

/** Takes the frames of a video as they are shown, each with its time in microseconds. */
fun interface FrameConsumer {
    fun applyFrame(timeUs: Long, frame: FrameBuffer)
}
