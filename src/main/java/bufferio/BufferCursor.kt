package bufferio

/** Okio's cursor over the segments of a buffer (data, start, end, offset, seek). */
typealias BufferCursor = okio.Buffer.UnsafeCursor
