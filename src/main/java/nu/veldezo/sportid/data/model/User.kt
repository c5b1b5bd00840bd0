package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json

/** The signed-in account, as the account API returns it and the user table keeps it. */
data class User(
    val id: Long,
    val email: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "date_of_birth") val dateOfBirth: String? = null,
    val gender: String? = null,
    val country: String? = null,
    val newsletter: Boolean = false,
    @Json(name = "email_verified") val emailVerified: Boolean = false,
)
