package app.image

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** Gives the app's shared image loader. */
object ImageLoaderFactory {
    /** The singleton image loader of the application that [context] belongs to. */
    @JvmStatic
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
