/*
 * Reads a file into a ReadResult through ResultReader and refuses any read after close has been
 * called. A file that is missing both at the first attempt and at the recheck yields
 * ReadResult(true) instead of an error.
 */
package app.io.files

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import reading.ReadResult
import reading.ResultReader

open class FileSource(
    val file: File,
) : Source {

    /**
     * Set only by close and never cleared, so once closed, every later readContents call throws.
     */
    private val closed = AtomicBoolean(false)

    override suspend fun readContents(): ReadResult {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }

        return try {
            FileInputStream(file).use { ResultReader.read(it) }
        } catch (e: FileNotFoundException) {
            // Try once more only if the file exists now; otherwise return the default result
            if (file.exists()) {
                // A second FileNotFoundException here is not caught and reaches the caller.
                FileInputStream(file).use { ResultReader.read(it) }
            } else {
                ReadResult(true)
            }
        }
    }

    final override fun close() {
        closed.set(true)
    }
}
