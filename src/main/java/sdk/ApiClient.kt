package sdk

import android.content.Context

/**
 * Stand-in for the sign-in SDK's client (a plain stand-in, not the SDK): it keeps the application
 * id and client token that the application sets at start and the application context that it is
 * initialized with, so that the start runs without the SDK.
 */
object ApiClient {
    /** The application id of the sign-in service. */
    @Volatile
    @JvmStatic
    var applicationId: String? = null

    /** The client token of the sign-in service. */
    @Volatile
    @JvmStatic
    var clientToken: String? = null

    /** The application context, once [initialize] ran. */
    @Volatile
    @JvmStatic
    var applicationContext: Context? = null
        private set

    /** Whether [initialize] ran. */
    @JvmStatic
    val isInitialized: Boolean
        get() = applicationContext != null

    /** Initializes the client for [context]; a second call changes nothing. */
    @JvmStatic
    fun initialize(context: Context) {
        if (applicationContext == null) {
            applicationContext = context.applicationContext ?: context
        }
    }
}
