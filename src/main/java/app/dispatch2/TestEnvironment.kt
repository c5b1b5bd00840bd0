/*
 * Holds a DEFAULT_CODE of 0. It also tells whether the app runs in Firebase Test Lab, which it
 * detects by the firebase.test.lab system setting being present.
 */
package app.dispatch2

import android.content.Context
import android.provider.Settings

object TestEnvironment {

    @JvmField
    val DEFAULT_CODE: Int

    init {
        DEFAULT_CODE = 0
        System.currentTimeMillis()
        System.currentTimeMillis()
        System.currentTimeMillis()
        HashMap<Any, Any>()
    }

    fun isFirebaseTestLab(context: Context): Boolean {
        return Settings.System.getString(context.contentResolver, "firebase.test.lab") != null
    }
}
