package charset

import java.nio.charset.Charset

/** The character sets that text is read with. */
object CharsetHolder {
    /** UTF-8, the default for text read from the network. */
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
