package androidx.compose.foundation.text.selection

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import app.route.map.FeedViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Race
import zenmevex.SelfieViewModel
import zenmevex.ZenmeVexViewModel
import java.io.File
import java.net.URL

/**
 * A suspend block whose work [kind] picks; each kind serves one caller, which hands in [first],
 * [second] and [third]. The continuation argument of the compiled form is unused (null).
 * - Kind 16: the route map got the event's races (first the route view model, second the list).
 * - Kind 23: the selfie screen got the uri of a taken picture (first its view model, second the uri).
 * - Kind 26: the selfie action sheet shares the selfie image (first the SelfieViewModel, second
 *   a context, third the image's URL).
 */
class t0_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Any? {

    /** The form with the kind first and two arguments: (kind, first, second, continuation). */
    constructor(kind: Int, first: Any?, second: Any?, continuation: Any?) :
        this(kind, first, second, null, continuation)

    /** The form with three arguments first and the kind last: (first, second, third, continuation, kind). */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Any?, kind: Int) :
        this(kind, first, second, third, continuation)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        16 -> {
            val viewModel = first as FeedViewModelFactory
            val races = (second as List<*>).filterIsInstance<Race>()
            // With no race chosen yet the first one of the list is shown; then the chosen race
            // is loaded again so that a finished race reports itself.
            if (viewModel.selectedRaceId.value == null) {
                races.firstOrNull()?.let { viewModel.selectRace(it.id) }
            }
            viewModel.loadEvents()
            Unit
        }
        23 -> {
            val viewModel = first as ZenmeVexViewModel
            val uri = second as Uri
            // The picture is read off the main thread; the screen then shows it as the result.
            val bitmap = withContext(Dispatchers.IO) { uri.path?.let { BitmapFactory.decodeFile(it) } }
            viewModel.selfieResult.value = bitmap
            viewModel.capturing.value = false
            Unit
        }
        26 -> {
            val viewModel = first as SelfieViewModel
            val context = second as Context
            val imageUrl = third as String
            // The image is fetched once into the cache and handed on as a content uri that the
            // receiving app may read.
            val uri = withContext(Dispatchers.IO) {
                val file = File(context.cacheDir, "shared_selfie.jpg")
                URL(imageUrl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            }
            viewModel.selectedUri = uri
            viewModel.shareImage.emit(uri)
            Unit
        }
        else -> throw IllegalStateException("Unknown t0_2 kind $kind")
    }
}
