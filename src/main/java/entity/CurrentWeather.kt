package entity

/** The weather now at the selected event (the same type as [mapdata.CurrentWeather]). */
typealias CurrentWeather = mapdata.CurrentWeather
