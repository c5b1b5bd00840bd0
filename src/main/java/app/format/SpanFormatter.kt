package app.format

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * String formatting that keeps styling: like String.format for "%s" and "%1$s" placeholders
 * (and "%%"), but the template's spans and the arguments' spans (links, styles) survive.
 */
object SpanFormatter {

    private val PLACEHOLDER = Regex("%(\\d+\\$)?([s%])")

    @JvmStatic
    fun format(template: CharSequence, vararg args: Any?): Spanned {
        val out = SpannableStringBuilder(template)
        var next = 0
        var searchFrom = 0
        while (true) {
            val match = PLACEHOLDER.find(out, searchFrom) ?: break
            val replacement: CharSequence = if (match.groupValues[2] == "%") {
                "%"
            } else {
                val position = match.groupValues[1].takeIf { it.isNotEmpty() }?.dropLast(1)?.toInt()?.minus(1) ?: next++
                val arg = args.getOrNull(position)
                arg as? CharSequence ?: arg.toString()
            }
            out.replace(match.range.first, match.range.last + 1, replacement)
            searchFrom = match.range.first + replacement.length
        }
        return out
    }
}
