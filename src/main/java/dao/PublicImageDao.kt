package dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import converters.ImageKeyConverter
import entities.PublicImageEntity
import model.ImageKey

/**
 * The chat's public images in the chat service's database (table `public_image`: `imageKey` as
 * [ImageKeyConverter] writes it, `url`). Blocking calls: run them off the main thread; writes go
 * through [insertAdapter] and [updateAdapter] inside the caller's transaction.
 */
class PublicImageDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes a new row. */
    val insertAdapter: InsertAdapter = InsertAdapter()

    /** Rewrites the row with the same key. */
    val updateAdapter: UpdateAdapter = UpdateAdapter()

    /** The public image stored for [imageKey], or null. */
    fun findByImageKey(imageKey: ImageKey): PublicImageEntity? =
        db.openHelper.readableDatabase.query(SELECT_BY_KEY, arrayOf<Any?>(ImageKeyConverter.fromImageKey(imageKey))).use { cursor ->
            if (!cursor.moveToFirst()) return null
            val urlIndex = cursor.getColumnIndexOrThrow("url")
            PublicImageEntity(imageKey, if (cursor.isNull(urlIndex)) "" else cursor.getString(urlIndex))
        }

    private fun values(entity: PublicImageEntity) = ContentValues().apply {
        put("imageKey", ImageKeyConverter.fromImageKey(entity.imageKey))
        put("url", entity.url)
    }

    inner class InsertAdapter {
        fun insert(entity: PublicImageEntity) {
            db.openHelper.writableDatabase.insert(TABLE, SQLiteDatabase.CONFLICT_ABORT, values(entity))
        }
    }

    inner class UpdateAdapter {
        fun update(entity: PublicImageEntity) {
            db.openHelper.writableDatabase.update(
                TABLE,
                SQLiteDatabase.CONFLICT_ABORT,
                values(entity),
                "imageKey = ?",
                arrayOf<Any?>(ImageKeyConverter.fromImageKey(entity.imageKey)),
            )
        }
    }

    private companion object {
        const val TABLE = "public_image"
        const val SELECT_BY_KEY = "SELECT imageKey, url FROM public_image WHERE imageKey = ? LIMIT 1"
    }
}
