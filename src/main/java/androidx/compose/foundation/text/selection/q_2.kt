package androidx.compose.foundation.text.selection

import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import appcontext.ProductContext

/**
 * Coroutine bodies chosen by [kind] (each kind serves one caller), with what the caller hands in
 * ([argument]):
 * - 6: the profile editor's picked image: the bytes behind the image Uri [argument] (a content or
 *   file Uri), read on the caller's dispatcher (IO); null when the image cannot be read.
 * - 9: the shared paging data [argument] (app.actions.a0_2) is being collected: tells its paging
 *   tracker that a page event flow became active.
 */
class q_2(
    @JvmField val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        6 -> readBytes(argument as Uri)
        9 -> {
            (argument as app.actions.a0_2).tracker?.onStart(androidx.paging.ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
            Unit
        }
        else -> throw IllegalArgumentException("No coroutine body of kind $kind")
    }

    private fun readBytes(uri: Uri): ByteArray? = try {
        if (uri.scheme == null || uri.scheme == "file") {
            uri.path?.let { File(it) }?.takeIf { it.isFile }?.readBytes()
        } else {
            val resolver = ProductContext.applicationOrNull?.contentResolver
            resolver?.openInputStream(uri)?.use { it.readBytes() }
        }
    } catch (e: Exception) {
        null
    }
}
