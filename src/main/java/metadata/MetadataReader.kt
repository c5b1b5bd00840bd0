package metadata

import java.nio.ByteBuffer

/** Prepares a mapped font file for reading its emoji metadata table. */
object MetadataReader {

    /** A view of [buffer] from its start, so reading does not move the caller's position. */
    @JvmStatic
    fun read(buffer: ByteBuffer): ByteBuffer = buffer.duplicate().also { it.rewind() }
}
