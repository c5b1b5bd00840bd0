package imaging

import java.nio.ByteOrder

/**
 * A reader of one image file format, with the byte order that the format's files use. Readers
 * are told apart by [formatName] and the file [extensions] of their format.
 */
abstract class ImageFormatParser(
    val formatName: String,
    val extensions: List<String>,
) : formats.FileFormat {
    /** The one format this reader accepts, named [formatName]. */
    override fun types(): Array<formats.FormatType> = arrayOf(formats.FormatType(formatName))

    /** This reader's file name [extensions]. */
    override fun extensions(): Array<String>? = extensions.toTypedArray()

    /** The byte order of the format's multi-byte fields. */
    var byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    init {
        synchronized(ImageFormatParser) { created++ }
    }

    /** Whether [fileName] has one of this format's extensions. */
    fun canRead(fileName: String): Boolean {
        val dot = fileName.lastIndexOf('.')
        if (dot < 0) return false
        val extension = fileName.substring(dot + 1).lowercase()
        return extension in extensions
    }

    override fun toString(): String = "$formatName reader ($byteOrder)"

    companion object {
        @Volatile
        private var created = 0

        /** How many readers were made so far. */
        @JvmStatic
        val parserCount: Int
            get() = created
    }
}
