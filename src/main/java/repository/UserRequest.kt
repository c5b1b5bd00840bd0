package repository

import app.gps.ProfileRepository

/**
 * Removes follower [followerId] of the user at event [eventId] through [repository]. The
 * continuation of the compiled form is unused (null).
 */
class UserRequest(
    @JvmField val repository: ProfileRepository,
    @JvmField val eventId: Long,
    @JvmField val followerId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.removeFollower(eventId, followerId)
}
