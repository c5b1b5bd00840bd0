package analytics

/**
 * The parameters of an analytics event: names to values, all sent as text. A null value is left
 * out of the event (an unset id or an empty name is never sent as "-1" or "").
 */
class AnalyticsParams(val values: Map<String, String?>) {

    /** The replay speed that the user chose. */
    constructor(speed: Float) : this(mapOf(KEY_SPEED to speed.toString()))

    /** The replay speed that the user chose. */
    constructor(speed: Double) : this(mapOf(KEY_SPEED to speed.toString()))

    /**
     * Named form; every part is optional: the item's [id], its [title] (or name), a link [url]
     * and a replay [speedLevel]. With no arguments the event has no parameters.
     */
    constructor(id: Any? = null, title: String? = null, url: String? = null, speedLevel: Int? = null) : this(
        mapOf(KEY_ID to id?.toString(), KEY_TITLE to title, KEY_URL to url, KEY_SPEED_LEVEL to speedLevel?.toString())
    )

    /**
     * One value whose meaning [kind] gives: 1 the product id of a purchase, 2 the event id,
     * 8 the selfie overlay; kind 3 carries no value.
     */
    constructor(value: Any?, kind: Int) : this(single(value, kind))

    /** Kind 14: an update, by its title ([value]) and its id ([id]). */
    constructor(value: Any?, kind: Int, id: Any?) : this(
        when (kind) {
            14 -> mapOf(KEY_UPDATE_TITLE to value?.toString(), KEY_UPDATE_ID to id?.toString())
            else -> single(value, kind) + mapOf(KEY_ID to id?.toString())
        }
    )

    /** The parameters that have a value. */
    val present: Map<String, String>
        get() {
            val result = LinkedHashMap<String, String>()
            for ((key, value) in values) if (value != null) result[key] = value
            return result
        }

    override fun equals(other: Any?): Boolean = other is AnalyticsParams && other.values == values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = "AnalyticsParams($values)"

    companion object {
        /** No parameters. */
        @JvmField
        val DEFAULT: AnalyticsParams = AnalyticsParams(emptyMap())

        const val KEY_ID = "id"
        const val KEY_NAME = "name"
        const val KEY_TITLE = "title"
        const val KEY_URL = "url"
        const val KEY_SPEED = "speed"
        const val KEY_SPEED_LEVEL = "speed_level"
        const val KEY_PRODUCT_ID = "product_id"
        const val KEY_EVENT_ID = "event_id"
        const val KEY_OVERLAY = "overlay"
        const val KEY_UPDATE_ID = "update_id"
        const val KEY_UPDATE_TITLE = "update_title"

        private fun single(value: Any?, kind: Int): Map<String, String?> {
            val text = value?.toString()
            return when (kind) {
                1 -> mapOf(KEY_PRODUCT_ID to text)
                2 -> mapOf(KEY_EVENT_ID to text)
                8 -> mapOf(KEY_OVERLAY to text)
                else -> if (text == null) emptyMap() else mapOf(KEY_ID to text)
            }
        }
    }
}
