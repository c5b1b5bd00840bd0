package ue

import com.facebook.FacebookSdk
import java.util.concurrent.Executor

/** The Facebook SDK's settings under their short names (FacebookSdk). */
object n_2 {
    /** The Facebook domain, e.g. "facebook.com". */
    @JvmStatic
    val q: String
        get() = FacebookSdk.getFacebookDomain()

    /** The SDK's background executor. */
    @JvmStatic
    fun c(): Executor = FacebookSdk.getExecutor()
}
