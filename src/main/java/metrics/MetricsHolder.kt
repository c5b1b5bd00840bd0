package metrics

/**
 * What a metrics report is built from: the time [window], the per-source counts ([sources]), the
 * [global] state and the [namespace]. A holder also carries the store and the scheduler of an upload.
 */
class MetricsHolder(val kind: Int, val ready: Boolean) {
    @JvmField var window: Any? = null
    @JvmField var sources: Any? = null
    @JvmField var global: Any? = null
    @JvmField var namespace: String = ""
}

/** The dropped events of each log source, with the window, global state and namespace they were counted in. */
class MetricsReport(
    @JvmField val window: Any?,
    @JvmField val sources: List<Any?>,
    @JvmField val global: Any?,
    @JvmField val namespace: String,
)
