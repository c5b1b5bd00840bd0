package format

/** A data format known by its name and the file extensions it uses. */
interface DataFormat {
    /** The format's name, e.g. as shown in an "Unknown Format" message. */
    val name: String

    /** File extensions (without the dot) of files in this format. */
    val extensions: List<String>
}
