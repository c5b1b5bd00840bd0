package countries

/** A continent of the country picker with the ISO codes of its countries. */
data class ContinentItem(val continent: String, val countries: List<String>)
