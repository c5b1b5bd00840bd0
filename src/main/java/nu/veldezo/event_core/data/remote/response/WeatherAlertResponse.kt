package nu.veldezo.event_core.data.remote.response

/** The answer of the weather service for the "weatherAlerts" data set. */
data class WeatherAlertResponse(
    val weatherAlerts: WeatherAlertData,
)

/** The alerts in force at the asked location, with the page that lists them all. */
data class WeatherAlertData(
    val detailsUrl: String? = null,
    val alerts: List<WeatherAlertSummary> = emptyList(),
)

/** One alert as the weather service sums it up. */
data class WeatherAlertSummary(
    val id: String? = null,
    val areaId: String? = null,
    val attributionURL: String? = null,
    val countryCode: String? = null,
    val description: String = "",
    val detailsUrl: String = "",
    val eventSource: String? = null,
    val severity: String = "unknown",
    val source: String = "",
    val urgency: String? = null,
    val certainty: String? = null,
    val importance: String? = null,
)
