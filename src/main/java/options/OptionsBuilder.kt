package options

/** The key of one option, with the type of its value. */
class OptionKey<T>(val name: String) {
    override fun toString(): String = name
}

/** The option keys in use. */
object OptionKeys {
    /** Marks an entry (the value is Unit: only its presence counts). */
    val entry = OptionKey<Unit>("entry")
}

/** Collects options by key; a later value for the same key replaces the earlier one. */
class OptionsBuilder {
    private val values = LinkedHashMap<OptionKey<*>, Any?>()

    fun <T> put(key: OptionKey<T>, value: T): OptionsBuilder {
        values[key] = value
        return this
    }

    fun contains(key: OptionKey<*>): Boolean = key in values

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: OptionKey<T>): T? = values[key] as T?

    /** The options collected, in the order first put. */
    fun build(): Map<OptionKey<*>, Any?> = LinkedHashMap(values)
}
