package sdk

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior

/** The sign-in SDK's settings that the code reads. */
object SdkSettings {
    /** Whether the SDK logs [behavior] (debug builds with that behaviour enabled). */
    @JvmStatic
    fun isLoggingEnabled(behavior: LoggingBehavior): Boolean = FacebookSdk.isLoggingBehaviorEnabled(behavior)
}
