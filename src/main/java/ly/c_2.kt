package ly

import java.nio.charset.Charset

/** Standard charsets (Kotlin's [Charsets]). */
object c_2 {

    /** UTF-8. */
    @JvmField
    val a: Charset = Charsets.UTF_8
}
