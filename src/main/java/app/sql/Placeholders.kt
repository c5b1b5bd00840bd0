package app.sql

/** Bind-parameter lists for SQL "IN (...)" clauses. */
object Placeholders {

    /** Appends [count] comma-separated "?" markers to [builder], one per value to bind. */
    @JvmStatic
    fun append(count: Int, builder: StringBuilder): StringBuilder {
        for (i in 0 until count) {
            if (i > 0) builder.append(",")
            builder.append("?")
        }
        return builder
    }
}
