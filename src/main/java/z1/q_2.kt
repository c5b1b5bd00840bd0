package z1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

/**
 * What a border keeps between draws so that it is not made again for every frame: the bitmap
 * a border of any shape is drawn into ([a]), the canvas on it ([b]), the draw scope drawing on
 * that canvas ([c]) and the path of the border ([d]). Each is made the first time it is needed.
 */
class q_2 {
    @JvmField
    var a: ImageBitmap? = null

    @JvmField
    var b: Canvas? = null

    @JvmField
    var c: CanvasDrawScope? = null

    @JvmField
    var d: Path? = null
}
