package app.imageloader

/** A user of the chat service as stored in the chat's `user` table: id, name, profile image. */
data class UserEntity(
    val id: Long,
    val name: String? = null,
    val profileImage: String? = null,
)
