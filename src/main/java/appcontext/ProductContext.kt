package appcontext

import android.app.Application

/** The running application and the product (backend app id) that it is built for. */
object ProductContext {
    @JvmStatic
    var applicationOrNull: Application? = null
        private set

    /** The application; set by the application object before anything asks for it. */
    @JvmStatic
    var application: Application
        get() = applicationOrNull ?: throw IllegalStateException("ProductContext.application is not set yet")
        set(value) {
            applicationOrNull = value
        }

    /** The backend id of this app, or null when the build names none. */
    @JvmStatic
    var productId: String? = null
}
