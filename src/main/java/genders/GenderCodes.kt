package genders

import nu.veldezo.shared.data.model.Gender

/** Turns stored gender keys back into genders. */
object GenderCodes {

    /** The gender whose key is [value] (any case); null for a missing or unknown key. */
    @JvmStatic
    fun fromValue(value: String?): Gender? =
        value?.let { key -> Gender.values().firstOrNull { it.key.equals(key, ignoreCase = true) } }
}
