/*
 * Exposes either a RandomAccessHandle (kind 0) or a ByteBuffer (kind 1) as an Android
 * MediaDataSource, choosing behaviour per call from kind and casting source to match. Only the
 * handle is closed by close().
 */
package app.media.source

import android.media.MediaDataSource
import java.nio.Buffer
import java.nio.ByteBuffer
import storage.RandomAccessHandle

class BufferedMediaSource : MediaDataSource {

    @JvmField val kind: Int
    @JvmField val source: Any

    constructor(source: RandomAccessHandle) : super() {
        this.kind = 0
        this.source = source
    }

    constructor(source: ByteBuffer) : super() {
        this.kind = 1
        this.source = source
    }

    private fun noOp() {}

    override fun close() {
        if (kind != 0) return
        (source as RandomAccessHandle).close()
    }

    override fun getSize(): Long =
        if (kind == 0) (source as RandomAccessHandle).size() else (source as ByteBuffer).limit().toLong()

    /**
     * On the buffer path, a position at or past limit() returns -1; otherwise the buffer's own
     * position is moved and min(size, remaining()) bytes are copied, so limit 100, position 90 and
     * size 32 copies 10. Since position is below limit(), toInt() cannot truncate.
     */
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        if (kind != 0)
            return (source as ByteBuffer).run {
                if (position >= limit()) -1
                else {
                    (this as Buffer).position(position.toInt())
                    Math.min(size, remaining()).also { get(buffer, offset, it) }
                }
            }

        val handle = source as RandomAccessHandle
        val lock = handle.lock
        lock.lock()
        try {
            // A closed handle throws IllegalStateException. The closed flag is read, and the read
            // done, under the handle's own lock, so a close() from another thread waits for it.
            if (handle.closed) throw IllegalStateException("closed")
            return handle.readUnchecked(position, buffer, offset, size)
        } finally {
            lock.unlock()
        }
    }
}
