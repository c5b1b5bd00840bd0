package y7

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import coil3.util.isHardware

/** Bitmap config checks (Coil's bitmap utilities), and the read-only view of a view model's LiveData. */
@OptIn(coil3.annotation.InternalCoilApi::class)
object c_2 {

    /** True for [Bitmap.Config.HARDWARE] bitmaps, which can't be drawn into. */
    @JvmStatic
    fun x(config: Bitmap.Config): Boolean = config.isHardware

    /** [source] as the read-only LiveData that a view model hands out (the same instance). */
    @JvmStatic
    fun <T> d(source: MutableLiveData<T>): LiveData<T> = source
}
