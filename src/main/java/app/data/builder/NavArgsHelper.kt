package app.data.builder

/** The navigation calls of the click listeners (one object for every package that names it). */
typealias NavArgsHelper = navigation.NavArgsHelper
