package app.dao

import androidx.compose.ui.graphics.GraphicsLayerScope

// Members that the compiled-form code of this package calls on Compose's classes under the
// names it was written with.

/** Sets the layer's opacity (0 transparent, 1 opaque). */
internal fun GraphicsLayerScope.applyAlpha(alpha: Float) {
    this.alpha = alpha
}

/** Moves the layer vertically by [translationY] pixels. */
internal fun GraphicsLayerScope.applyTranslationY(translationY: Float) {
    this.translationY = translationY
}

/** Pixels per dp of the layer's density. */
internal fun GraphicsLayerScope.densityValue(): Float = this.density
