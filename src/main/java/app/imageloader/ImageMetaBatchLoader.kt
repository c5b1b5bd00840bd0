/*
 * Looks up stored image metadata for a list of keys in batches, inside one database transaction
 * per batch. Each batch is handled fully before the next one starts. Rows whose file is readable
 * on disk are sent to successCallback on the main dispatcher as one list per batch. Keys with no
 * row, or with a row whose file is gone, are handed one by one to ImageRepository.resolveImage,
 * and the stale rows are deleted first. successCallback can therefore fire many times: once per
 * batch with cached rows, and again for each key resolved later.
 */
package app.imageloader

import app.textinput.SuspendActionLambda
import android.database.Cursor
import callbacks.CallbackWrapper
import com.starlightideas.close.utils.LogForCrashlyticsException
import converters.DateConverter
import converters.ImageKeyConverter
import coroutines.CoroutineLauncher
import cursors.CursorColumns
import entities.ImageMetaEntity
import mainthread.MainDispatcherLoader
import model.ImageKey
import room.RoomStatement
import sql.SqlPlaceholders
import sqlite.QueryRunner
import java.io.File

class ImageMetaBatchLoader(
    private val imageKeys: ArrayList<ImageKey>,
    private val imageRepository: ImageRepository,
    private val successCallback: (Any?) -> Any?,
    private val failureCallback: (Any?) -> Any?,
) {

    suspend fun run() {
        // Keys are looked up in batches of at most 100 per query.
        val batches = imageKeys.chunked(100)
        for (imageBatch in batches) {
            val imageMetas = ArrayList<ImageMetaEntity>()
            val errorKeys = ArrayList<ImageKey>()
            val imageMetaDao = imageRepository.imageMetaDao
            val database = imageMetaDao.database
            val sql = StringBuilder("SELECT * FROM image_meta where imageKey in (")
            val keyCount = imageBatch.size
            // One placeholder is written per key and the list is closed with ")", so the
            // statement's argument count matches keyCount.
            SqlPlaceholders.append(keyCount, sql)
            val statement = RoomStatement.acquire(keyCount, sql.append(")").toString())
            // Statement arguments are 1-based, which is why binding starts at 1.
            var argIndex = 1
            for (imageKey in imageBatch) {
                val key = ImageKeyConverter.fromImageKey(imageKey)
                if (key == null) {
                    // A key that converts to null is bound as SQL NULL, and NULL never matches
                    // under IN, so that key ends up among the error keys.
                    statement.bindNull(argIndex)
                } else {
                    statement.bindString(argIndex, key)
                }
                argIndex++
            }
            // Throws when called on the main thread, which is why run must be called from a
            // background dispatcher, as ImageRepository does with IO.
            database.assertNotMainThread()
            database.beginTransaction()
            val foundMetas = try {
                val cursor: Cursor = QueryRunner.query(database, statement, false)
                try {
                    // Column indexes are looked up once per query, and the lookup throws if a
                    // column is missing from image_meta.
                    val imageKeyIndex = CursorColumns.getColumnIndexOrThrow(cursor, "imageKey")
                    val widthIndex = CursorColumns.getColumnIndexOrThrow(cursor, "width")
                    val heightIndex = CursorColumns.getColumnIndexOrThrow(cursor, "height")
                    val formatIndex = CursorColumns.getColumnIndexOrThrow(cursor, "format")
                    val imagePathIndex = CursorColumns.getColumnIndexOrThrow(cursor, "imagePath")
                    val updatedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "updatedAt")
                    val metas = ArrayList<ImageMetaEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        val imageKey = ImageKeyConverter.toImageKey(
                            if (cursor.isNull(imageKeyIndex)) null else cursor.getString(imageKeyIndex)
                        )
                        val width = cursor.getLong(widthIndex)
                        val height = cursor.getLong(heightIndex)
                        val format = if (cursor.isNull(formatIndex)) null else cursor.getString(formatIndex)
                        val imagePath = if (cursor.isNull(imagePathIndex)) null else cursor.getString(imagePathIndex)
                        val updatedAt = DateConverter.fromTimestamp(
                            if (cursor.isNull(updatedAtIndex)) null else cursor.getLong(updatedAtIndex)
                        )
                        metas.add(ImageMetaEntity(imageKey, width, height, format, imagePath, updatedAt))
                    }
                    // Marked successful only after every row has been read, so an exception while
                    // reading leaves the transaction to be ended without success.
                    database.setTransactionSuccessful()
                    metas
                } finally {
                    // The cursor and statement are released before the outer finally ends the
                    // transaction.
                    cursor.close()
                    statement.release()
                }
            } finally {
                database.endTransaction()
            }
            // If two rows share an imageKey, the later one wins. The loop then follows the
            // requested order, so a key requested twice is handled twice.
            foundMetas.associateBy { it.imageKey }.let { imageMetaMap ->
                for (imageKey in imageBatch) {
                    val meta = imageMetaMap[imageKey]
                    if (meta != null) {
                        val imageFile = File(meta.imagePath)
                        // Metadata alone is not enough: the file must exist and be readable for
                        // the row to count as cached.
                        if (imageFile.exists() && imageFile.canRead()) {
                            imageMetas.add(meta)
                        } else {
                            LogForCrashlyticsException(
                                "File has meta data, but can not be found on disk",
                                null
                            )
                            // The stale row is deleted so that the next lookup reports this key as
                            // missing instead of pointing at a file that is gone.
                            imageRepository.imageMetaDao.delete(meta)
                            errorKeys.add(imageKey)
                        }
                    } else {
                        errorKeys.add(imageKey)
                    }
                }
            }
            // Switches to the main dispatcher only when the batch found something, and it waits
            // there before the error keys are handled.
            if (imageMetas.isNotEmpty()) {
                CoroutineLauncher.withContext(
                    MainDispatcherLoader.dispatcher,
                    SuspendActionLambda(7, successCallback, imageMetas, null)
                )
            }
            for (imageKey in errorKeys) {
                // Null publicImages means a public key always goes through the lookup path in
                // resolveImage, never a known URL. Both callbacks are wrapped before being passed
                // on.
                imageRepository.resolveImage(
                    imageKey,
                    null,
                    CallbackWrapper(successCallback, 2),
                    CallbackWrapper(failureCallback, 1),
                )
            }
        }
    }
}
