package androidx.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import androidx.camera.core.CameraSelector
import api.GpsPing
import app.filters.ColumnFilter
import app.realtime.KeyColumn
import app.realtime.LiveChannel
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.google.zxing.datamatrix.decoder.a_2
import core.CameraOption
import io.github.jan.supabase.postgrest.query.filter.FilterOperation
import io.github.jan.supabase.realtime.postgresListDataFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.SelfieOverlay
import zenmevex.ZenmeVexViewModel

/**
 * A suspend body chosen by [kind]:
 * - 4: the body of a flow of a table's rows that follows their changes in real time (live GPS
 *   pings). The rows of the table ([a_2]: its database plugin, name and schema) that pass the
 *   filter on the first key column are read once and then kept current through the channel; each
 *   change emits the whole list, one row for each primary key.
 * - 3: makes a selfie from a captured picture in the selfie view model's scope: the picture
 *   (mirrored when the front camera took it, as the preview showed it) with the chosen overlay's
 *   image drawn over it, published as the view model's selfie result.
 * The continuation of the compiled form is unused (null).
 */
class e1_2 private constructor(
    @JvmField val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : suspend (Any?) -> Unit {

    /** The flow body of kind 4 over [table]'s rows. */
    constructor(
        table: a_2,
        channel: LiveChannel,
        filter: ColumnFilter,
        primaryKeys: List<KeyColumn>,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
        kind: Int,
    ) : this(kind, table, channel, filter, primaryKeys, null)

    /** The selfie body of kind 3 for [picture] taken with [camera] under [overlay]. */
    constructor(
        viewModel: ZenmeVexViewModel,
        picture: Bitmap,
        camera: CameraOption,
        context: Context,
        overlay: SelfieOverlay?,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
        kind: Int,
    ) : this(kind, viewModel, picture, camera, context, overlay)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            3 -> makeSelfie()
            else -> {
                val table = first as a_2
                val channel = second as LiveChannel
                val filter = third as ColumnFilter
                @Suppress("UNCHECKED_CAST")
                val primaryKeys = fourth as List<KeyColumn>
                @Suppress("UNCHECKED_CAST")
                val collector = receiver as FlowCollector<Any?>
                val keyColumn = primaryKeys.first().columnName
                val rows = channel.channel.postgresListDataFlow(
                    schema = table.d as String,
                    table = table.c as String,
                    filter = FilterOperation(keyColumn, filter.operator, filter.value),
                    primaryKeys = primaryKeys.map { it.primaryKey<GpsPing>() },
                )
                collector.emitAll(rows)
            }
        }
    }

    private suspend fun makeSelfie() {
        val viewModel = first as ZenmeVexViewModel
        val picture = second as Bitmap
        val camera = third as CameraOption
        val context = fourth as Context
        val overlay = fifth as SelfieOverlay?
        viewModel.capturing.value = true
        try {
            val overlayImage = overlay?.imageUrl?.let { loadImage(context, it) }
            val mirrored = camera.selector == CameraSelector.DEFAULT_FRONT_CAMERA
            viewModel.selfieResult.value = withContext(Dispatchers.Default) {
                compose(picture, mirrored, overlayImage)
            }
        } finally {
            viewModel.capturing.value = false
        }
    }

    /** The image at [url], or null when it cannot be loaded. */
    private suspend fun loadImage(context: Context, url: String): Bitmap? {
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        val result = SingletonImageLoader.get(context).execute(request)
        return (result as? SuccessResult)?.image?.toBitmap()
    }

    /** [picture] (flipped left to right when [mirrored]) with [overlay] stretched over it. */
    private fun compose(picture: Bitmap, mirrored: Boolean, overlay: Bitmap?): Bitmap {
        val result = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        if (mirrored) {
            val flip = Matrix().apply {
                setScale(-1f, 1f)
                postTranslate(picture.width.toFloat(), 0f)
            }
            canvas.drawBitmap(picture, flip, paint)
        } else {
            canvas.drawBitmap(picture, 0f, 0f, paint)
        }
        if (overlay != null) {
            canvas.drawBitmap(overlay, null, Rect(0, 0, result.width, result.height), paint)
        }
        return result
    }
}
