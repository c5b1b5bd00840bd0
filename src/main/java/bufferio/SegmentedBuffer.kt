package bufferio

/** Okio's segmented byte buffer. */
typealias SegmentedBuffer = okio.Buffer
