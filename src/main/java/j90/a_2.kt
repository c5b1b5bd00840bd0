package j90

/**
 * The dependency container as the start declaration receives it: [container.DependencyContainer.a]
 * is its core and [container.DependencyContainer.b] whether later modules may override earlier ones.
 */
typealias a_2 = container.DependencyContainer
