package repository

import app.gps.SelfieRepository

/**
 * A request about selfie [selfieId] to [repository], picked by [kind]: 3 deletes it. The
 * continuation of the compiled form is unused (null).
 */
class SelfieRequest(
    @JvmField val repository: SelfieRepository,
    @JvmField val selfieId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        3 -> repository.deleteSelfie(selfieId)
        else -> throw IllegalArgumentException("SelfieRequest has no request for kind $kind")
    }
}
