package nu.veldezo.event_core.feature.newsletter

import retrofit2.http.GET
import retrofit2.http.Path

/** How the event presents its newsletter sign-up: the image shown in the sign-up sheet. */
data class NewsletterJourney(
    val custom_image: String? = null,
)

/** The event's newsletter sign-up presentation. */
interface NewsletterApi {
    @GET("events/{eventId}/newsletter")
    suspend fun getJourney(@Path("eventId") eventId: Long): NewsletterJourney
}

/** Where the user started the newsletter sign-up from (sent with the sign-up's analytics). */
enum class NewsletterEntryPoint(val key: String) {
    POPUP("popup"),
    PROFILE("profile"),
    TIMELINE("timeline"),
}
