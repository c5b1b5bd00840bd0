package download

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import recap.RaceRecapViewModel
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * Downloads the recap video at [url] into the file at [path], reporting the progress to the view
 * model and, at the end, the downloaded file or the failure. Kind 4 serves the race recap.
 */
class VideoDownloadTask(
    val path: String,
    val viewModel: RaceRecapViewModel,
    val url: String,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = File(path)
        val partial = File(target.parentFile, target.name + ".part")
        try {
            viewModel.onProgress(0f)
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode}")
                val total = connection.contentLengthLong
                connection.inputStream.use { input ->
                    partial.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        var done = 0L
                        while (true) {
                            scope.ensureActive()
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            if (total > 0) viewModel.onProgress(done.toFloat() / total)
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            // The finished file replaces any older one only once it is complete.
            if (target.exists()) target.delete()
            if (!partial.renameTo(target)) throw IOException("Cannot move the video into place")
            viewModel.onDownloaded(target.absolutePath)
        } catch (e: IOException) {
            partial.delete()
            viewModel.onFailed()
        } catch (e: CancellationException) {
            // A cancelled download leaves no partial file behind.
            partial.delete()
            throw e
        }
    }
}
