package transitions

/** Coil's cross-fade of a loaded image over its placeholder, built with its duration in ms. */
typealias FadeTransition = coil3.transition.CrossfadeTransition.Factory
