package app.services

/**
 * The users of a chat: the chat repository [d] (a [repositories.ChatRepositoryImpl]) names a
 * chat's members, [users] holds the users themselves, and [appUserId] is the app's own user.
 */
class GetUsersInChatUseCase(
    @JvmField val d: Any?,
    @JvmField val users: UserService,
    @JvmField val appUserId: String?,
)
