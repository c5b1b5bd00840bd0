package auth

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The region part of a country value: "NL" for "nl", "en-US" or "en_US" gives "US"; the code
 * comes back in upper case, and an empty value stays empty.
 */
fun String.extractRegionCode(): String =
    trim().split('-', '_').last().uppercase(Locale.ROOT)

/** A person born on [dateOfBirth]. */
class BirthDatePerson(val dateOfBirth: LocalDate) {
    /** Whole years lived today; null for a date in the future. */
    val ageInYears: Int?
        get() {
            val today = LocalDate.now()
            if (dateOfBirth.isAfter(today)) return null
            return Period.between(dateOfBirth, today).years
        }
}

/** The person born on this date (dd-MM-yyyy, as the date fields store it); null when empty or unreadable. */
fun String?.birthDateToPerson(): BirthDatePerson? {
    if (this.isNullOrBlank()) return null
    return runCatching { BirthDatePerson(LocalDate.parse(trim(), DateTimeFormatter.ofPattern("dd-MM-yyyy"))) }.getOrNull()
}

/** The country's ISO alpha-2 code (lower case), as the country data names it. */
val countrymodel.CountryItem.b: String
    get() = alpha2
