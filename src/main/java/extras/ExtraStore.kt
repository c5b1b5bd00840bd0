package extras

/** Extra values a chart keeps between updates, by key. */
class ExtraStore {

    private val values = HashMap<Any, Any?>()

    operator fun get(key: Any): Any? = values[key]

    operator fun set(key: Any, value: Any?) {
        values[key] = value
    }

    fun remove(key: Any) {
        values.remove(key)
    }

    fun clear() = values.clear()
}
