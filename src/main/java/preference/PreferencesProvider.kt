package preference

import android.content.Context
import android.content.SharedPreferences

/**
 * Gives the app's default shared preferences: the file named after the package with the
 * "_preferences" suffix, the same one AndroidX Preference reads.
 */
object PreferencesProvider {

    @JvmStatic
    fun getDefault(context: Context): SharedPreferences =
        context.getSharedPreferences(defaultName(context), Context.MODE_PRIVATE)

    @JvmStatic
    fun defaultName(context: Context): String = context.packageName + "_preferences"
}
