package t6

import android.content.res.Configuration
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

/** Framework calls of API 26-29 (configuration color mode, content capture) under their short names. */
object b_2 {

    /** The color mode bits (wide color gamut and HDR) of [configuration]. */
    @JvmStatic
    fun b(configuration: Configuration): Int = configuration.colorMode

    /** Sets the color mode bits of [configuration] to [colorMode]. */
    @JvmStatic
    fun f(configuration: Configuration, colorMode: Int) {
        configuration.colorMode = colorMode
    }

    /** [session] (kept untyped by callers that run below API 29) as a [ContentCaptureSession]. */
    @JvmStatic
    fun d(session: Any?): ContentCaptureSession = session as ContentCaptureSession

    /** [id] (kept untyped by callers that run below API 26) as an [AutofillId]. */
    @JvmStatic
    fun c(id: Any?): AutofillId = id as AutofillId
}
