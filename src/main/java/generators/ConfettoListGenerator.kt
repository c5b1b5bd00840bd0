package generators

import android.graphics.Bitmap
import bitmaps.BitmapConfetto
import confettimodel.Confetto
import java.util.Random

/** Makes confetti out of a random one of [bitmaps]. */
class ConfettoListGenerator(@JvmField val bitmaps: List<Bitmap>) {
    fun generate(random: Random): Confetto = BitmapConfetto(bitmaps[random.nextInt(bitmaps.size)])
}
