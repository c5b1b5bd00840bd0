package app.text

/** Takes text the user entered or pasted and turns it into the value its screen works with. */
fun interface TextConverter {
    fun convert(text: String): Any?
}
