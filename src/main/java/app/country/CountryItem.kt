package app.country

/** A country (code and name); the same type as [countrymodel.CountryItem]. */
typealias CountryItem = countrymodel.CountryItem
