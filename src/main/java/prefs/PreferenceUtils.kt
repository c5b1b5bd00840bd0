package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's shared preferences file. */
object PreferenceUtils {

    /** The app's default preferences ("<package>_preferences", private to the app). */
    @JvmStatic
    fun getSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
