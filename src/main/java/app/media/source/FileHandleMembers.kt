package app.media.source

import okio.FileHandle

/** okio's flag that the handle is closed (it has no public getter); read under the handle's [FileHandle.lock]. */
internal val FileHandle.closed: Boolean
    get() = closedField.getBoolean(this)

private val closedField = FileHandle::class.java.getDeclaredField("closed").apply { isAccessible = true }

/**
 * Reads up to [byteCount] bytes at [fileOffset] into [array] from [arrayOffset]; the number read, or -1 at the end of
 * the file. The caller has checked [closed] already; okio's read checks it once more.
 */
internal fun FileHandle.readUnchecked(fileOffset: Long, array: ByteArray, arrayOffset: Int, byteCount: Int): Int =
    read(fileOffset, array, arrayOffset, byteCount)
