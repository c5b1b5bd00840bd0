package p90

/** Koin's parameters of a definition (the second argument a definition lambda receives). */
typealias a_2 = org.koin.core.parameter.ParametersHolder
