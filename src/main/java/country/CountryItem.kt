package country

/** A country (code and name), the one kept with events, presets and profiles. */
typealias CountryItem = countrymodel.CountryItem
