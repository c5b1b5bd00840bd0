package app.io.files

import reading.ReadResult

/** Something whose contents can be read until it is closed. */
interface Source : AutoCloseable {

    /** Reads the contents; throws IllegalStateException once closed. */
    suspend fun readContents(): ReadResult

    /** Closes the source; later reads fail. */
    override fun close()
}
