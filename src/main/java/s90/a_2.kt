package s90

/** A Koin scope; `a(clazz, qualifier, parameters)` resolves an instance (an extension where it is called). */
typealias a_2 = org.koin.core.scope.Scope
