package app.lambdas

/**
 * Marks a class that looks its dependencies up in the Koin container (inject / get).
 */
typealias Scope = org.koin.core.component.KoinComponent
