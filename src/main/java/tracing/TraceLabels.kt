package tracing

/** Trace section names: the platform accepts at most 127 characters. */
object TraceLabels {

    private const val MAX_LENGTH = 127

    @JvmStatic
    fun label(name: String): String = if (name.length <= MAX_LENGTH) name else name.substring(0, MAX_LENGTH)
}
