package app.screens

/** The weather forecast's view model, under the name the dispatching functions import. */
typealias WeatherViewModel = WeatherForecastViewModel
