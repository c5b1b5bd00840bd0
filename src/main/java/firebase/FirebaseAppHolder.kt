package firebase

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * One named Firebase app of this process. The application registers it in [instances] (under
 * [lock]) and then calls [initializeApis], which starts the Firebase SDK's app of the same name,
 * so that Firebase Analytics and Messaging can be used.
 */
class FirebaseAppHolder(val context: Context, val name: String, val options: FirebaseOptionsHolder) {

    /** The Firebase SDK's app, once [initializeApis] has run. */
    @Volatile
    var firebaseApp: FirebaseApp? = null
        private set

    /** Whether the app is in the background, as last reported by [BackgroundStateObserver]. */
    @Volatile
    var inBackground: Boolean = false
        private set

    /** Starts the Firebase app (once); returns it. */
    @Synchronized
    fun initializeApis(): FirebaseApp {
        firebaseApp?.let { return it }
        val existing = FirebaseApp.getApps(context).firstOrNull { it.name == name }
        val app = existing ?: FirebaseApp.initializeApp(context, options.toFirebaseOptions(), name)
        firebaseApp = app
        return app
    }

    fun onBackgroundStateChanged(background: Boolean) {
        inBackground = background
    }

    companion object {
        /** Guards [instances]. */
        @JvmStatic
        val lock = Any()

        /** The registered apps by name; read and changed only while holding [lock]. */
        @JvmStatic
        val instances: HashMap<String, FirebaseAppHolder> = HashMap()
    }
}
