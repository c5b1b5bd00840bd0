package analytics

/** One analytics event: its [name] (for example "rankings_view") and its [params]. */
class AnalyticsEvent(val name: String, val params: AnalyticsParams = AnalyticsParams()) {

    /** An event without parameters; [kind] names the screen family that sends it. */
    constructor(name: String, kind: Int) : this(name, AnalyticsParams())

    override fun toString(): String = "AnalyticsEvent($name, ${params.values})"
}
