/*
 * Immutable screen state that is replaced as a whole through copy.
 */
package app.weather

data class WeatherAlertUiState(
  val weatherAlerts: List<WeatherAlert>
)
