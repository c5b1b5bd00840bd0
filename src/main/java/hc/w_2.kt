package hc

import android.content.Context
import coil3.SingletonImageLoader

/** The app's image loader (Coil's singleton loader). */
object w_2 {
    @JvmStatic
    fun a(context: Context): n_2 = t_2(SingletonImageLoader.get(context))
}
