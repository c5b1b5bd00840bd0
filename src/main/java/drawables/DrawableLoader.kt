package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Loads drawables, vector ones included, from resources. */
object DrawableLoader {
    /** A new drawable of [resId], or null when the resource cannot be loaded. */
    @JvmStatic
    fun load(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)?.mutate()
}
