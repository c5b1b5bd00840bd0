package tt

import java.nio.charset.Charset

/**
 * The orders of the Accept-Charset header's entries: [kind] 0 orders charsets by name, kind 1
 * orders (charset, quality) pairs by quality, highest first.
 */
class b0_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        when (kind) {
            0 -> (a as Charset).name().compareTo((b as Charset).name())
            else -> ((b as Pair<*, *>).second as Float).compareTo((a as Pair<*, *>).second as Float)
        }
}
