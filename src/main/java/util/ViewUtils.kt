package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import formatting.DurationFormatter
import utils.placeholderDrawable

/** Drawing views into bitmaps and the image placeholder, for the selfie overlays. */
object ViewUtils {

    /** Draws [view] into a new bitmap (laid out first when it never was). */
    @JvmStatic
    fun toBitmap(view: View): Bitmap = DurationFormatter.toBitmap(view)

    /** The drawable shown while an image loads. */
    @JvmStatic
    fun placeholder(context: Context): Drawable = placeholderDrawable(context)
}
