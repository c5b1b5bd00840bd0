package bitmaps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import confettimodel.Confetto

/** A piece of confetti that draws [bitmap] centred on its place. */
class BitmapConfetto(@JvmField val bitmap: Bitmap) : Confetto() {
    override fun drawShape(canvas: Canvas, paint: Paint) {
        canvas.drawBitmap(bitmap, -bitmap.width / 2f, -bitmap.height / 2f, paint)
    }
}
