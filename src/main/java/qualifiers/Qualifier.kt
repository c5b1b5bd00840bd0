package qualifiers

/** A Koin definition qualifier. */
typealias Qualifier = org.koin.core.qualifier.Qualifier
