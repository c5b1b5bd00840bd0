package client

import reading.ReadResult

/** Something told about each read: [block] gets the [ReadResult] before the reader goes on. */
class ReadCallback(@JvmField val block: (ReadResult) -> Unit)
