package core

import android.content.Context
import java.io.File

/** Where the app keeps its files: a folder named after the app's backend id. */
object StorageUtils {
    /** Name of the app's folder; the application sets it at start. */
    @JvmStatic
    @Volatile
    var folder: String = "tracx"

    /** The app's folder under the files directory of [context]; created when missing. */
    @JvmStatic
    fun directory(context: Context): File = File(context.filesDir, folder).apply { mkdirs() }
}
