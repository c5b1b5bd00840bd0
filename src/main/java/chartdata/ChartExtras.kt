package chartdata

/** Values that a chart keeps beside its data, by key (for example the formatter of a series). */
class ChartExtras {
    private val values = HashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }
}
