package dao

import androidx.room.RoomDatabase
import converters.ImageKeyConverter
import entities.ImageMetaEntity
import java.util.Date
import model.ImageKey

/**
 * The metadata of the chat's cached images in the chat service's database (table `image_meta`:
 * `imageKey` as [ImageKeyConverter] writes it, `width`, `height`, `format`, the file `imagePath`,
 * `updatedAt` in epoch milliseconds). Blocking calls: run them off the main thread.
 */
class ImageMetaDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** The metadata stored for [imageKey], or null. */
    fun findByImageKey(imageKey: ImageKey): ImageMetaEntity? =
        db.openHelper.readableDatabase.query(SELECT_BY_KEY, arrayOf<Any?>(ImageKeyConverter.fromImageKey(imageKey))).use { cursor ->
            if (!cursor.moveToFirst()) return null
            fun text(column: String): String? {
                val index = cursor.getColumnIndexOrThrow(column)
                return if (cursor.isNull(index)) null else cursor.getString(index)
            }
            val updatedIndex = cursor.getColumnIndexOrThrow("updatedAt")
            ImageMetaEntity(
                ImageKeyConverter.toImageKey(text("imageKey")),
                cursor.getLong(cursor.getColumnIndexOrThrow("width")),
                cursor.getLong(cursor.getColumnIndexOrThrow("height")),
                text("format"),
                text("imagePath"),
                if (cursor.isNull(updatedIndex)) null else Date(cursor.getLong(updatedIndex)),
            )
        }

    /** Removes the row of [meta]'s key. */
    fun delete(meta: ImageMetaEntity) {
        db.openHelper.writableDatabase.delete(TABLE, "imageKey = ?", arrayOf<Any?>(ImageKeyConverter.fromImageKey(meta.imageKey)))
    }

    private companion object {
        const val TABLE = "image_meta"
        const val SELECT_BY_KEY =
            "SELECT imageKey, width, height, format, imagePath, updatedAt FROM image_meta WHERE imageKey = ? LIMIT 1"
    }
}
