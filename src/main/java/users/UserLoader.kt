package users

/**
 * Loads the chat's users: first from the local [userStore], then from the [userRepository]
 * that caches them, and from the chat API ([userApiFacade]) for users not known yet. The three
 * come from the chat service's dependency graph.
 */
class UserLoader(
    @JvmField val userStore: Any?,
    @JvmField val userRepository: Any?,
    @JvmField val userApiFacade: Any?,
) {
    /** The sources in the order they are asked, the ones the graph provides. */
    fun sources(): List<Any> = listOfNotNull(userStore, userRepository, userApiFacade)
}
