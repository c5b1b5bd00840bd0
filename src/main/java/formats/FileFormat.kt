package formats

/**
 * A reader of files of some formats: the [types] it accepts and the file name [extensions] it
 * reads (lowercase, without the dot; null when it accepts any file name).
 */
interface FileFormat {
    /** The formats this reader accepts. */
    fun types(): Array<FormatType>

    /** The file name extensions this reader accepts, or null for any name. */
    fun extensions(): Array<String>?
}
