package model

/**
 * What an [ImageKey]'s type says about where its image comes from. Images of the user's own data
 * (profile pictures, chat message attachments) are served by the chat's image API; every other
 * image (show, shop and message artwork) is public and is downloaded from the URL that the
 * public_image table keeps for its key.
 */
enum class ImageCategory(val isPublic: Boolean) {
    USER_PROFILE(false),
    CHAT_MESSAGE(false),
    PUBLIC(true);

    companion object {
        fun of(type: String): ImageCategory = when (type) {
            "USER_PROFILE" -> USER_PROFILE
            "CHAT_MESSAGE" -> CHAT_MESSAGE
            else -> PUBLIC
        }
    }
}
