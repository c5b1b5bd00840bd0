package r90

/** Koin's registry of scopes; its companion names the root scope. */
typealias a_2 = org.koin.core.registry.ScopeRegistry
