package countries

/** A country (code and name); the same type as [country.CountryItem]. */
typealias CountryItem = countrymodel.CountryItem
