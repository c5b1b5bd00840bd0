package downloads

import app.imageloader.ImageRepository
import coroutines.CoroutineLauncher
import entities.PublicImageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import model.ImageKey
import tasks.ImageWriterTask
import java.io.FileNotFoundException

/**
 * Gets the public image row looked up for [imageKey]: a row with a URL starts its download, which
 * reports to [onImageLoaded]; no row, or one without a URL, goes to [onFailure].
 */
class ImageFetchCallback(
    private val imageKey: ImageKey,
    private val repository: ImageRepository,
    private val onImageLoaded: (Any?) -> Any?,
    private val onFailure: (Any?) -> Any?,
) : (Any?) -> Any? {

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    override fun invoke(value: Any?): Any? {
        val publicImage = value as PublicImageEntity?
        if (publicImage == null || publicImage.url.isEmpty()) {
            onFailure(FileNotFoundException("no public image for $imageKey"))
            return Unit
        }
        CoroutineLauncher.launch(
            GlobalScope,
            Dispatchers.IO,
            block = ImageWriterTask(publicImage, onImageLoaded, onFailure, null, 28),
        )
        return Unit
    }
}
