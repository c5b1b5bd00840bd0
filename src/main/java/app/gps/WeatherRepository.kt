package app.gps

/** The weather at the selected event: the same binding as [MessageRepository]. */
typealias WeatherRepository = MessageRepository
