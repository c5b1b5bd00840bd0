package app.stream

/**
 * A result of a stream spec query
 *
 * @param maxSupportedFrameRate The maximum supported frame rate.
 * @param streamSpecs A map of stream specs.
 */
class StreamSpecQueryResult(
    val maxSupportedFrameRate: Int,
    val streamSpecs: Map<*, *>
) {
    /**
     * Compares the spec map by content and the frame rate by value, so separately built results
     * with equal entries are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StreamSpecQueryResult) {
            return false
        }
        if (streamSpecs != other.streamSpecs) {
            return false
        }
        return maxSupportedFrameRate == other.maxSupportedFrameRate
    }

    /**
     * Uses the same two fields as equals, so equal results always hash alike.
     */
    override fun hashCode(): Int = streamSpecs.hashCode() * 31 + maxSupportedFrameRate.hashCode()

    override fun toString(): String =
        "StreamSpecQueryResult(streamSpecs=$streamSpecs, maxSupportedFrameRate=$maxSupportedFrameRate)"
}
