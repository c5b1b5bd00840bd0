package reading

import java.io.InputStream

/** Reads a stored number: the stream's text, as a decimal Int. */
object ResultReader {

    /**
     * The number the stream holds as text (surrounding white space ignored); a stream with no
     * text gives the empty result. Text that is not a number throws NumberFormatException.
     */
    @JvmStatic
    fun read(stream: InputStream): ReadResult {
        val text = stream.bufferedReader(Charsets.UTF_8).readText().trim()
        return if (text.isEmpty()) ReadResult(true) else ReadResult(false, text.toInt())
    }
}
