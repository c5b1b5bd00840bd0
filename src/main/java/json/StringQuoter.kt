package json

/** Writes strings as JSON string literals. */
object StringQuoter {
    /**
     * Appends [value] to [sb] in double quotes, with quotes, backslashes and control characters
     * escaped as JSON requires (for example a"b gives "a\"b").
     */
    @JvmStatic
    fun appendQuoted(value: String, sb: StringBuilder) {
        sb.append('"')
        for (ch in value) {
            when (ch) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                '\b' -> sb.append("\\b")
                '\u000C' -> sb.append("\\f")
                else -> if (ch < ' ') {
                    sb.append("\\u").append(String.format("%04x", ch.code))
                } else {
                    sb.append(ch)
                }
            }
        }
        sb.append('"')
    }
}
