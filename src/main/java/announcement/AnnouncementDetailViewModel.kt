package announcement

/**
 * The announcement (weather alert) detail view model as the view-model switch names it
 * (provider id 76): the saved state and the message repository. It is
 * [app.weather.WeatherAlertViewModel].
 */
typealias AnnouncementDetailViewModel = app.weather.WeatherAlertViewModel
