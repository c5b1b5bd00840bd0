package o40

/** The factory of a view model scoped to a navigation graph's back stack entry. */
typealias FactoryProducer = navfactories.NavGraphFactoryProducer
