package app.actions

import android.content.Context
import android.view.WindowManager
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.window.PopupLayout
import androidx.collection.IntSet
import app.drag.DragNode
import surveys.SurveyFull

// Members that DispatchLambda's cases call under other names than the classes they join to.

/** The window manager a popup's window is added to (the one of the popup's context). */
internal val PopupLayout.container: WindowManager
    get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

/** Colour vector components: Oklab lightness, its two chroma axes and alpha. */
val AnimationVector4D.lightness: Float get() = v1
val AnimationVector4D.chromaA: Float get() = v2
val AnimationVector4D.chromaB: Float get() = v3
val AnimationVector4D.alpha: Float get() = v4

/** The perceptual Lab space that colours animate in (Oklab). */
val ColorSpaces.lab: ColorSpace get() = ColorSpaces.Oklab

/** The packed colour [value] converted to [space] (Color.convert). */
fun Color.Companion.convert(value: ULong, space: ColorSpace): ULong = Color(value).convert(space).value

/** Sets the layer's alpha. */
fun GraphicsLayerScope.setOpacity(opacity: Float) {
    alpha = opacity
}

/** The child node that the last location event entered ([DragNode.childNode]). */
var DragNode.activeChild: DragNode?
    get() = childNode
    set(value) { childNode = value }

/** The node that takes the events this node has no child for ([DragNode.parentNode]). */
var DragNode.activeTarget: DragNode?
    get() = parentNode
    set(value) { parentNode = value }

/** The ids that a semantics change touched. */
class Stash(@JvmField val ids: List<Int>)

/** Whether the set holds [id]. */
fun IntSet.matches(id: Int): Boolean = contains(id)

/** The value kept under [key], or null. */
fun Map<Any?, Any?>.find(key: Any?): Any? = get(key)

/** The draw scope's context: its canvas and its layer. */
fun DrawScope.context(): DrawContext = drawContext
fun DrawContext.canvas() = canvas
val DrawContext.layer get() = graphicsLayer

/** The layer's scale before a style scales it. */
fun GraphicsLayerScope.baseScale(): Float = scaleX

fun GraphicsLayerScope.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

fun GraphicsLayerScope.setTranslation(translation: Float) {
    translationY = translation
}

fun GraphicsLayerScope.setElevation(elevation: Float) {
    shadowElevation = elevation
}

fun GraphicsLayerScope.setColor(color: Color) {
    ambientShadowColor = color
    spotShadowColor = color
}

fun GraphicsLayerScope.setShape(shape: Shape) {
    this.shape = shape
}

/** Hands [survey] to the callback. */
operator fun chatholders.SurveyCallback.invoke(survey: SurveyFull) = recoverSurvey(survey)
