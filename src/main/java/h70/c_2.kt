package h70

import java.io.Closeable
import okhttp3.internal.closeQuietly

/** OkHttp's quiet close as the code reaches it by a short name. */
object c_2 {

    /** Closes [closeable], ignoring the exceptions a close throws (OkHttp's closeQuietly). */
    @JvmStatic
    fun b(closeable: Closeable) = closeable.closeQuietly()
}
