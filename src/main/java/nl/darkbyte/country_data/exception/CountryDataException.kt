package nl.darkbyte.country_data.exception

/** Thrown when the country data is read before it was loaded. */
class CountryDataException(message: String) : RuntimeException(message)
