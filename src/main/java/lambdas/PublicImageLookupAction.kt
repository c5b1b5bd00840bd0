package lambdas

import app.imageloader.ImageRepository
import kotlinx.coroutines.CoroutineScope
import model.ImageKey
import kotlin.coroutines.Continuation

/**
 * Looks up the public image row of [imageKey] (kind 25) and hands it, or null when there is
 * none, to [callback]. Runs off the main thread (the lookup reads the database).
 */
class PublicImageLookupAction(
    private val repository: ImageRepository,
    private val imageKey: ImageKey,
    private val callback: (Any?) -> Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        callback(repository.publicImageDao.findByImageKey(imageKey))
        return Unit
    }
}
