package app.ui2

import app.sql.Placeholders

/** Query-building helpers over collections. */
object CollectionIndexKt {

    /** Appends one "?" per element of [values] (or [values] markers for a count). */
    @JvmStatic
    fun appendPlaceholders(values: Any, builder: StringBuilder): StringBuilder {
        val count = when (values) {
            is Int -> values
            is Collection<*> -> values.size
            is Array<*> -> values.size
            else -> throw IllegalArgumentException("No placeholder count for ${values.javaClass.name}")
        }
        return Placeholders.append(count, builder)
    }
}
