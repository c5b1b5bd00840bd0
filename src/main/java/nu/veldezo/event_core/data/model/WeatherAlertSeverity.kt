package nu.veldezo.event_core.data.model

/** How severe a weather alert is, from the weather service's severity field. */
enum class WeatherAlertSeverity {
    EXTREME,
    SEVERE,
    MODERATE,
    MINOR,
    UNKNOWN;

    companion object {
        /** The severity named [value] (any case); UNKNOWN for a missing or unknown name. */
        @JvmStatic
        fun fromValue(value: String?): WeatherAlertSeverity =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
