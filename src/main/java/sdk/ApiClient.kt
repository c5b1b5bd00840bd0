package sdk

import android.content.Context
import com.facebook.FacebookSdk

/** The Facebook SDK (sign-in), under the name the app uses. */
typealias ApiClient = FacebookSdk

/** Facebook application id. */
var FacebookSdk.applicationId: String?
    get() = FacebookSdk.getApplicationId()
    set(value) {
        FacebookSdk.setApplicationId(requireNotNull(value))
    }

/** Facebook client token. */
var FacebookSdk.clientToken: String?
    get() = FacebookSdk.getClientToken()
    set(value) {
        FacebookSdk.setClientToken(value)
    }

/** Initializes the SDK for [context]. */
@Suppress("DEPRECATION")
fun FacebookSdk.initialize(context: Context) {
    FacebookSdk.sdkInitialize(context)
}
