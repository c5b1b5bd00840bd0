package repository

import com.squareup.moshi.Json
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The cheer messages of participants on the backend, a page at a time. */
interface MessageApi {

    /**
     * One page of the messages left for participant [participantId], newest first: the first page
     * without [cursor], the following ones with the [MessagePage.next] cursor of the page before.
     */
    @GET("participants/{participantId}/messages")
    suspend fun getMessages(
        @Path("participantId") participantId: Long,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int,
    ): MessagePage

    /** Leaves a message for participant [participantId]; the backend answers with the message it stored. */
    @POST("participants/{participantId}/messages")
    suspend fun sendMessage(
        @Path("participantId") participantId: Long,
        @Body body: NewMessageDto,
    ): MessageDto

    /** Sets who may see message [messageId] ([MessageVisibilityDto.visibility] PUBLIC or PRIVATE). */
    @PATCH("messages/{messageId}")
    suspend fun updateVisibility(
        @Path("messageId") messageId: String,
        @Body body: MessageVisibilityDto,
    )

    /** Removes message [messageId]. */
    @DELETE("messages/{messageId}")
    suspend fun deleteMessage(@Path("messageId") messageId: String)
}

/** The body of [MessageApi.sendMessage]: the text and who may see it (PUBLIC or PRIVATE). */
data class NewMessageDto(val message: String, val visibility: String)

/** The body of [MessageApi.updateVisibility]. */
data class MessageVisibilityDto(val visibility: String)

/** A page of messages; [next] is the cursor of the following page, null after the last. */
data class MessagePage(
    val data: List<MessageDto> = emptyList(),
    val next: String? = null,
)

/** One message as the backend sends it ([publicationDate] ISO-8601, [visibility] PUBLIC or PRIVATE). */
data class MessageDto(
    val id: String,
    val author: String,
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "publication_date") val publicationDate: String? = null,
    val message: String,
    val visibility: String = "PUBLIC",
    val reactions: List<String> = emptyList(),
)
