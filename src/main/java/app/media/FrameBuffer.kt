package app.media

import java.nio.ByteBuffer

/** One decoded video frame: its pixel [data] of [width] by [height], shown at [timeUs]. */
class FrameBuffer(
    @JvmField val data: ByteBuffer,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val timeUs: Long,
)
