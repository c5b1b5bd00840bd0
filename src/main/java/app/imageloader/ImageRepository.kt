/*
 * Manages the local image cache: metadata rows in imageMetaDao point at files on disk, public
 * image records live in publicImageDao, and anything else is fetched through imageApiFacade. The
 * load methods start IO coroutines in GlobalScope and return at once, reporting only through their
 * callbacks. resolveImage picks the fetch path from the key's category and the public records it
 * is given. saveImageMetas keeps the public records in step and drops the cached file when a
 * record changes.
 */
package app.imageloader

import android.app.Application
import com.starlightideas.close.api.facade.ImageApiFacade
import coroutines.CoroutineLauncher
import coroutines.Dispatchers
import coroutines.GlobalScope
import dao.ImageMetaDao
import dao.PublicImageDao
import downloads.ImageFetchCallback
import entities.PublicImageEntity
import app.actions.DispatchLambda
import lambdas.PublicImageLookupAction
import model.ImageKey
import tasks.ImageWriterTask
import java.io.File

class ImageRepository(
    val application: Application,
    val imageMetaDao: ImageMetaDao,
    val publicImageDao: PublicImageDao,
    val imageApiFacade: ImageApiFacade
) {

    /**
     * Deletes the file before the row. If no row exists this does nothing, and a file that is
     * already gone is skipped without error.
     */
    fun removeImage(imageKey: ImageKey) {
        imageMetaDao.findByImageKey(imageKey)?.let {
            val imageFile = File(it.imagePath)
            if (imageFile.exists()) {
                imageFile.delete()
            }
            imageMetaDao.delete(it)
        }
    }

    /**
     * Returns at once when the cached file can be read. Otherwise, including when a row exists but
     * its file is missing, it resolves the image with a fixed pair of callbacks.
     */
    fun ensureImageLoaded(imageKey: ImageKey, publicImages: List<PublicImageEntity>?) {
        val imageMeta = imageMetaDao.findByImageKey(imageKey)
        imageMeta?.let {
            val imageFile = File(imageMeta.imagePath)
            if (imageFile.exists() && imageFile.canRead()) {
                return
            }
        }
        resolveImage(
            imageKey,
            publicImages,
            androidx.compose.ui.input.pointer.g_2.q,
            androidx.compose.ui.input.pointer.g_2.r,
        )
    }

    fun loadImage(
        imageKey: ImageKey,
        successCallBack: (Any?) -> Any?,
        failureCallback: (Any?) -> Any?,
    ) {
        CoroutineLauncher.launch(
            GlobalScope,
            Dispatchers.IO,
            block = ImageWriterTask(imageKey, this, null, successCallBack, failureCallback)
        )
    }

    fun loadImages(
        imageKeys: ArrayList<ImageKey>,
        successCallBack: (Any?) -> Any?,
        failureCallback: (Any?) -> Any?,
    ) {
        // An empty list launches nothing, so neither callback is ever called for it.
        if (imageKeys.isNotEmpty()) {
            CoroutineLauncher.launch(GlobalScope, Dispatchers.IO) {
                ImageMetaBatchLoader(
                    imageKeys,
                    this@ImageRepository,
                    successCallBack,
                    failureCallback,
                ).run()
            }
        }
    }

    /**
     * For each entity: if it equals the stored one, nothing happens. If a different one is stored,
     * the cached image is removed and the record is updated. If none is stored, the record is
     * inserted. Each write runs in its own transaction, and a null list does nothing.
     */
    fun saveImageMetas(imageMetas: List<PublicImageEntity>?) {
        imageMetas?.let {
            imageMetas.map { imageMeta ->
                val currentValue = publicImageDao.findByImageKey(imageMeta.imageKey)
                val database = publicImageDao.database
                if (currentValue != imageMeta) {
                    currentValue?.let {
                        // The cached file and metadata are removed before the update, so the next
                        // load fetches the image again for the changed record.
                        removeImage(imageMeta.imageKey)
                        database.assertNotMainThread()
                        database.beginTransaction()
                        try {
                            publicImageDao.updateAdapter.update(imageMeta)
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                        }
                    } ?: run {
                        database.assertNotMainThread()
                        database.beginTransaction()
                        try {
                            publicImageDao.insertAdapter.insert(imageMeta)
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                        }
                    }
                }
            }
        }
    }

    fun resolveImage(
        imageKey: ImageKey,
        publicImages: List<PublicImageEntity>?,
        successCallBack: (Any?) -> Any?,
        failureCallback: (Any?) -> Any?,
    ) {
        // This single wrapper is the success path for all three fetch routes below, while
        // failureCallback is passed through unchanged.
        val onImageLoaded = androidx.compose.ui.node.i0_2(this, imageKey, successCallBack, 8)
        if (imageKey.category().isPublic) {
            val publicImage: PublicImageEntity? = publicImages?.firstOrNull { it.imageKey == imageKey }
            // A public key with a known record and a non-empty URL is downloaded directly. A
            // missing record or an empty URL falls through to the lookup below.
            if (publicImage != null && publicImage.url.length > 0) {
                CoroutineLauncher.launch(
                    GlobalScope,
                    Dispatchers.IO,
                    block = ImageWriterTask(publicImage, onImageLoaded, failureCallback, null, 28)
                )
                return
            }
            val fetchCallback = ImageFetchCallback(imageKey, this, onImageLoaded, failureCallback)
            CoroutineLauncher.launch(
                GlobalScope,
                Dispatchers.IO,
                block = PublicImageLookupAction(this, imageKey, fetchCallback, null, 25)
            )
            return
        }
        // Keys that are not public always go through the API facade.
        val dispatchLambda = DispatchLambda(20, onImageLoaded)
        imageApiFacade.getImageData(imageKey, dispatchLambda, failureCallback)
    }
}
