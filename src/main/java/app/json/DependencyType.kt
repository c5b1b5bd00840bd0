package app.json

/**
 * The injected JSON mapper that repositories and view models receive as a dependency.
 */
typealias DependencyType = com.squareup.moshi.Moshi
