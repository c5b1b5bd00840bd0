package tasks

import app.imageloader.ImageRepository
import app.imageloader.ImageStore
import entities.PublicImageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ImageKey
import java.io.File
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * Background work of the image repository, run on the IO dispatcher.
 *
 * - For an [ImageKey]: hands the stored metadata to the success callback (on the main thread)
 *   when its file can be read, or else resolves the image again through the repository.
 * - For a [PublicImageEntity] (kind 28): downloads the image from its URL and hands the bytes to
 *   the loaded-image callback; a failed download goes to the failure callback.
 */
class ImageWriterTask private constructor(
    private val kind: Int,
    private val imageKey: ImageKey?,
    private val repository: ImageRepository?,
    private val publicImage: PublicImageEntity?,
    private val onSuccess: (Any?) -> Any?,
    private val onFailure: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        imageKey: ImageKey,
        repository: ImageRepository,
        continuation: Continuation<*>?,
        onSuccess: (Any?) -> Any?,
        onFailure: (Any?) -> Any?,
    ) : this(KIND_LOAD, imageKey, repository, null, onSuccess, onFailure)

    constructor(
        publicImage: PublicImageEntity,
        onLoaded: (Any?) -> Any?,
        onFailure: (Any?) -> Any?,
        continuation: Continuation<*>?,
        kind: Int,
    ) : this(kind, publicImage.imageKey, null, publicImage, onLoaded, onFailure)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (publicImage != null) {
            val bytes = try {
                URL(publicImage.url).openStream().use { it.readBytes() }
            } catch (e: Exception) {
                onFailure(e)
                return Unit
            }
            onSuccess(ImageStore.describe(publicImage.imageKey, bytes))
            return Unit
        }
        val key = imageKey!!
        val repo = repository!!
        val meta = repo.imageMetaDao.findByImageKey(key)
        if (meta != null) {
            val file = File(meta.imagePath)
            if (file.exists() && file.canRead()) {
                withContext(Dispatchers.Main) { onSuccess(meta) }
                return Unit
            }
        }
        repo.resolveImage(key, null, onSuccess, onFailure)
        return Unit
    }

    private companion object {
        const val KIND_LOAD = 0
    }
}
