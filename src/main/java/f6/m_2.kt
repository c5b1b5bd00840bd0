package f6

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Font resources (AndroidX ResourcesCompat) under their short name. */
object m_2 {

    /** The font resource [id] loaded for [context]; see [ResourcesCompat.getFont]. */
    @JvmStatic
    fun b(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}
