package decoder

/** Scores a decoder candidate for a format; candidates scoring higher come first. */
fun interface ScoreProvider {
    fun getScore(candidate: Any?): Int
}
