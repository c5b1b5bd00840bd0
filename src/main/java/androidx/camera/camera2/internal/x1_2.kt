package androidx.camera.camera2.internal

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi

/** Typed bundle look-ups of API 34. */
object x1_2 {
    /** The parcelable under [key] when it is of [clazz], or null. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun c(bundle: Bundle, key: String, clazz: Class<*>): Any? = bundle.getParcelable(key, clazz)
}
