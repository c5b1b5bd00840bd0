package formats

/**
 * A file format that format readers accept (such as "PNG"), told apart by its [name]: two types
 * with the same name are the same format.
 */
data class FormatType(val name: String)
