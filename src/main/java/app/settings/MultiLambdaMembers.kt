package app.settings

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import dates.formatDate
import io.ktor.http.HttpMethod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

// The members that MultiLambda's branches call by short names on library classes, handed on to
// the library.

/** The draw context of the scope. */
internal fun ContentDrawScope.j0(): DrawContext = drawContext

/** Draws the content. */
internal fun ContentDrawScope.b() = drawContent()

/** The packed size of the draw context (width high, height low 32 bits). */
internal fun DrawContext.y(): Long {
    val size = size
    return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}

/** The canvas of the draw context. */
internal fun DrawContext.u(): androidx.compose.ui.graphics.Canvas = canvas

/** Saves the canvas state. */
internal fun androidx.compose.ui.graphics.Canvas.g() = save()

/** The transform of the draw context. */
internal val DrawContext.b: DrawTransform get() = transform

/** Clips to the rectangle from [left], [top] to [right], [bottom]; [clipOp] 0 cuts it out, 1 keeps only it. */
internal fun DrawTransform.f(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

/** The method's name (GET, POST ...). */
internal val HttpMethod.a: String get() = value

/** The descriptor of the serializer. */
internal fun KSerializer<*>.d(): SerialDescriptor = descriptor

/**
 * The empty list, for this package's callers that name no element type: MultiLambda's branches
 * give Any?, so the compiler finds no element type for them to infer.
 */
internal fun emptyList(): List<Nothing> = kotlin.collections.emptyList()

/**
 * The parts of the event's summary line, in order: its dates (one date when it lasts a day) and
 * its place (city and country); parts the event lacks are left out.
 */
internal val nu.veldezo.event_core.data.model.Event.items: List<String>
    get() {
        val from = date_from?.toLocalDate()
        val to = date_to?.toLocalDate()
        val dates = when {
            from == null -> null
            to == null || to == from -> formatDateFrom()
            else -> formatDateFrom() + " – " + date_to!!.formatDate(java.time.format.FormatStyle.MEDIUM)
        }
        val place = listOfNotNull(city?.takeIf { it.isNotBlank() }, country?.name).joinToString(", ")
        return listOfNotNull(dates, place).filter { it.isNotBlank() }
    }

/**
 * The race's main facts, in the order a race's summary shows them: its start date, its distance
 * (when it has one) and its place; facts the race lacks are left out.
 */
internal fun nu.veldezo.event_core.data.model.Race.primaryItems(): List<String> {
    val start = date?.formatDate(java.time.format.FormatStyle.MEDIUM)
    val length =
        if (distance > 0.0) {
            val text = if (distance % 1.0 == 0.0) distance.toLong().toString() else String.format(java.util.Locale.getDefault(), "%.1f", distance)
            "$text km"
        } else {
            null
        }
    return listOfNotNull(start, length, location?.takeIf { it.isNotBlank() }).filter { it.isNotBlank() }
}

/**
 * The race's further facts, shown below its main ones: how many started and how many finished,
 * each only when known.
 */
internal val nu.veldezo.event_core.data.model.Race.extraItems: List<String>
    get() = listOfNotNull(
        stats.starters?.let { "$it starters" },
        stats.finishers?.let { "$it finishers" },
    )
