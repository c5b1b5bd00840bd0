package ag

import java.nio.charset.Charset

/** Small helpers named by the shrinker into one holder. */
object x0_2 {
    /** The charset's canonical name, as written in an Accept-Charset header. */
    @JvmStatic
    fun v(charset: Charset): String = charset.name()
}
