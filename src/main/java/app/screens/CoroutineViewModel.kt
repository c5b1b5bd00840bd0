package app.screens

/**
 * The weather forecast's view model, under the name that the click actions import (its
 * zero-argument action, the weather sheet's "home" click, runs in the view model's scope).
 */
typealias CoroutineViewModel = WeatherForecastViewModel
