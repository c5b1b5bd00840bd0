package androidx.compose.material

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the animation-scale flow: registers [observer] for [uri], and for every signal on
 * [changes] (sent by the observer) emits the current global animator duration scale (1.0 when
 * unset). The observer is unregistered when collection ends, also on cancellation.
 *
 * [completion] and [kind] are taken for the caller's form; kind 6 is this flow body.
 */
class q2_2(
    private val resolver: ContentResolver,
    private val uri: Uri?,
    private val observer: ContentObserver,
    private val changes: ReceiveChannel<Any?>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        resolver.registerContentObserver(uri ?: Settings.Global.getUriFor(SCALE_KEY), false, observer)
        try {
            for (signal in changes) {
                collector.emit(Settings.Global.getFloat(context.contentResolver, SCALE_KEY, 1.0f))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    private companion object {
        const val SCALE_KEY = "animator_duration_scale"
    }
}
