package app.weather

/**
 * One weather alert as the alerts screen shows it: [severity] is "Severe", "Moderate" or "Minor",
 * [alertUrl] the page that "more details" opens. Headline and area may be absent.
 */
data class WeatherAlert(
    val description: String,
    val severity: String,
    val source: String,
    val headline: String?,
    val areaId: String?,
    val alertUrl: String,
)
