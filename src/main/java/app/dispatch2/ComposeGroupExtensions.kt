/*
 * Lets callers set each property of a Compose graphics layer through a plain setter function
 * instead of property assignment; each function here assigns its value straight to the matching
 * property of the receiving GraphicsLayerScope. Transform origin and the two shadow colors can
 * also take a packed Long, which is turned into the object the property expects before it is
 * assigned.
 */
package app.dispatch2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

// Members that the compiled-form code of this package calls on Compose's classes under the
// names it was written with: the graphics layer's properties through Java-style setters.

internal fun GraphicsLayerScope.setScaleX(value: Float) { this.scaleX = value }
internal fun GraphicsLayerScope.setScaleY(value: Float) { this.scaleY = value }
internal fun GraphicsLayerScope.setAlpha(value: Float) { this.alpha = value }
internal fun GraphicsLayerScope.setTranslationX(value: Float) { this.translationX = value }
internal fun GraphicsLayerScope.setTranslationY(value: Float) { this.translationY = value }
internal fun GraphicsLayerScope.setShadowElevation(value: Float) { this.shadowElevation = value }
internal fun GraphicsLayerScope.setRotationX(value: Float) { this.rotationX = value }
internal fun GraphicsLayerScope.setRotationY(value: Float) { this.rotationY = value }
internal fun GraphicsLayerScope.setRotationZ(value: Float) { this.rotationZ = value }
internal fun GraphicsLayerScope.setCameraDistance(value: Float) { this.cameraDistance = value }
internal fun GraphicsLayerScope.setTransformOrigin(value: TransformOrigin) { this.transformOrigin = value }

/** Sets the transform origin from its packed form (pivot fractions' float bits, x high, y low). */
internal fun GraphicsLayerScope.setTransformOrigin(packed: Long) {
    // Splits the Long into two 32-bit halves and reads each one as a float's raw bits, the high
    // half as the horizontal pivot fraction and the low half as the vertical one. For example,
    // 0x3F000000_3F800000 gives 0.5 and 1.0. The mask keeps only the low half, and toInt on the
    // shifted value drops everything above 32 bits.
    this.transformOrigin = TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
}
internal fun GraphicsLayerScope.setShape(value: Shape) { this.shape = value }
internal fun GraphicsLayerScope.setClip(value: Boolean) { this.clip = value }
internal fun GraphicsLayerScope.setRenderEffect(value: RenderEffect?) { this.renderEffect = value }
internal fun GraphicsLayerScope.setAmbientShadowColor(value: Color) { this.ambientShadowColor = value }
/**
 * toULong keeps the Long's bits unchanged, so a color packed as a negative Long arrives intact.
 */
internal fun GraphicsLayerScope.setAmbientShadowColor(packed: Long) { this.ambientShadowColor = Color(packed.toULong()) }
internal fun GraphicsLayerScope.setSpotShadowColor(value: Color) { this.spotShadowColor = value }
internal fun GraphicsLayerScope.setSpotShadowColor(packed: Long) { this.spotShadowColor = Color(packed.toULong()) }
