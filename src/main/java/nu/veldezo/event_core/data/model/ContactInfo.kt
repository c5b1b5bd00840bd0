package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/** The organiser's contact details: address, phone, email, website and social pages. */
data class ContactInfo(
    val id: Long = 0,
    val name: String? = null,
    val address: Address = Address(),
    val phone: String? = null,
    val email: String? = null,
    val website: String? = null,
    @Json(name = "social_links") val socialLinks: List<SocialLink> = emptyList(),
) {
    val websiteUrl: String?
        get() = website

    /** The social pages, the same as socialLinks. */
    val socials: List<SocialLink>
        get() = socialLinks

    data class Address(
        val name: String? = null,
        val street: String? = null,
        @Json(name = "house_number") val houseNumber: String? = null,
        @Json(name = "postal_code") val postalCode: String? = null,
        val city: String? = null,
        val country: String? = null,
    )
}
