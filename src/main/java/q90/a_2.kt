package q90

/** Koin's qualifier by name, as in `q90.a_2("sport_id")` (StringQualifier). */
typealias a_2 = org.koin.core.qualifier.StringQualifier
