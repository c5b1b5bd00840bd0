package firebase

import background.AppStateDetector
import java.util.concurrent.atomic.AtomicReference

/** Passes the app's background state on to every registered Firebase app. */
class BackgroundStateObserver : AppStateDetector.Listener {

    override fun onBackgroundStateChanged(background: Boolean) {
        val apps = synchronized(FirebaseAppHolder.lock) { FirebaseAppHolder.instances.values.toList() }
        for (app in apps) app.onBackgroundStateChanged(background)
    }

    companion object {
        /** The one observer of the process, once installed. */
        @JvmStatic
        val instanceRef: AtomicReference<BackgroundStateObserver?> = AtomicReference(null)
    }
}
