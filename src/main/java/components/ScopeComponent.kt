package components

/** An object that reaches the Koin container (Koin's KoinComponent); its scope: getScope(). */
typealias ScopeComponent = org.koin.core.component.KoinComponent
