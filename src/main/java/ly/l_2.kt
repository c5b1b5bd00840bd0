package ly

/**
 * One match of a regular expression: [b] gives its span, from the first matched index
 * ([Span.a]) to the last matched index ([Span.b], inclusive).
 */
class l_2(private val match: MatchResult) {

    /** The span of the match. */
    fun b(): Span = Span(match.range.first, match.range.last)

    /** First index [a] and last index [b] (inclusive) of a match. */
    class Span(@JvmField val a: Int, @JvmField val b: Int)
}
