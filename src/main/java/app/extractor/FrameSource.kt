package app.extractor

import app.sei.FrameConsumer

/** A source of video frames and the [outputs] that its frames go to, in order. */
class FrameSource {
    @JvmField
    val outputs: MutableList<FrameConsumer> = ArrayList()
}
