package app.imageloader

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import com.starlightideas.close.model.transfer.ImageData
import converters.ImageKeyConverter
import entities.ImageMetaEntity
import model.ImageKey
import java.io.File
import java.util.Date

/**
 * Where the chat's loaded images are kept: each image in its own file under the app's files
 * directory, with a row in image_meta that points at it.
 */
object ImageStore {

    /** Reads size and format from encoded image [bytes] (no pixels are decoded). */
    fun describe(imageKey: ImageKey?, bytes: ByteArray): ImageData {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        val format = options.outMimeType?.substringAfter('/')
        return ImageData(imageKey, bytes, options.outWidth.toLong().coerceAtLeast(0), options.outHeight.toLong().coerceAtLeast(0), format)
    }

    /**
     * Writes [image] to the file of [imageKey] (replacing an older one) and stores its metadata
     * row; returns that row.
     */
    fun store(repository: ImageRepository, imageKey: ImageKey, image: ImageData): ImageMetaEntity {
        val dir = File(repository.application.filesDir, "images")
        dir.mkdirs()
        val name = (ImageKeyConverter.fromImageKey(imageKey) ?: "image").replace(Regex("[^A-Za-z0-9_.-]"), "_")
        val file = File(dir, name)
        file.writeBytes(image.data)
        val meta = ImageMetaEntity(imageKey, image.width, image.height, image.format, file.absolutePath, Date())
        val values = ContentValues().apply {
            put("imageKey", ImageKeyConverter.fromImageKey(imageKey))
            put("width", meta.width)
            put("height", meta.height)
            put("format", meta.format)
            put("imagePath", meta.imagePath)
            put("updatedAt", meta.updatedAt.time)
        }
        repository.imageMetaDao.database.openHelper.writableDatabase
            .insert("image_meta", SQLiteDatabase.CONFLICT_REPLACE, values)
        return meta
    }
}
