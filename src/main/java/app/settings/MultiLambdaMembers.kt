package app.settings

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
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
