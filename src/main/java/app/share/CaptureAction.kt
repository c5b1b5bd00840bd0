package app.share

import android.provider.MediaStore
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import app.capture.CaptureController
import app.sharing.ShareHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What a share page does when its view model asks for the result to be shared: the card recorded
 * in [controller]'s layer becomes an image that the share sheet offers from [fragment].
 */
class CaptureAction(
    @JvmField val controller: CaptureController,
    @JvmField val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope, Any?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, event: Any?) {
        val context = fragment.requireContext()
        val bitmap = controller.capture().asAndroidBitmap()
        @Suppress("DEPRECATION")
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "result", null) ?: return
        ShareHandler().share(context, uri.toUri())
    }
}
