package app.core.callbacks

import com.google.crypto.tink.shaded.protobuf.d_2
import java.io.IOException
import transport.AnalyticsEvent

/** Sends one upload of the log backend; the caller retries it after a redirect. */
fun interface RetryFunction {
    @Throws(IOException::class)
    fun send(event: AnalyticsEvent): d_2
}
