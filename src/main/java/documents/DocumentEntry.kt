package documents

/** A document to show: its title and its text. */
data class DocumentEntry(val title: String?, val body: String?)
