package ax

/** The factory of a view model scoped to a navigation graph's back stack entry. */
typealias LazyFactoryProducer = navfactories.NavGraphFactoryProducer
