package d6

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** AndroidX's context helpers ([ContextCompat]). */
object c_2 {
    /** Whether [permission] is granted ([android.content.pm.PackageManager.PERMISSION_GRANTED] is 0). */
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** The color state list resource [id], themed by [context]. */
    @JvmStatic
    fun c(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
