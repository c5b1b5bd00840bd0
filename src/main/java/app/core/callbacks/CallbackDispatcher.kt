/*
 * Routes many unrelated callback interfaces through one class: each instance holds an integer kind
 * and a target object, and each override casts target to the type that callback needs before
 * acting on it. Only getScore, onApplyWindowInsets and onComplete branch on kind; every other
 * override ignores it and relies on target having the right type, so pairing a callback with the
 * wrong target fails with a ClassCastException at the cast. The dispatcher keeps no state of its
 * own; any results it produces are written into fields of the target, such as vsync timings, a
 * stored completer or layout margins.
 */
package app.core.callbacks

import android.media.Image
import android.util.Log
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.updateLayoutParams
import backend.CctBackend
import backendlog.TransportLog
import camera.Consumer
import camera.ImageAvailableListener
import cct.LogBatch
import cct.LogResponse
import com.google.firebase.encoders.EncodingException
import completion.Completer
import completion.CompleterAttacher
import delegation.DefaultDelegate
import delegation.Delegate
import delegation.DelegateSource
import display.DisplayListener
import imagewriter.ImageWriterForwarder
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import json.EncoderConfig
import json.JsonObjectEncoder
import lambdas.FutureFactory
import mapping.Record
import mapping.RecordMapper
import medialog.MediaLog
import menu.MenuItemClickListener
import menuactions.MenuActions
import app.navigation.ActionSheet
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment
import search.QueryListener
import texture.TextureViewHost
import transforms.AsyncTransform
import transport.AnalyticsEvent
import video.FrameReleaseHelper
import windowinsets.WindowInsetsCompat
import windowinsets.WindowInsetsListener

// Shared callback implementation: [kind] selects which behaviour applies to [target].
class CallbackDispatcher(
    val kind: Int,
    val target: Any,
) : DisplayListener, WindowInsetsListener, ImageAvailableListener, DelegateSource, com.google.common.base.m_2,
    codec.ScoreProvider, MenuItemClickListener, AsyncTransform,
    QueryListener, CompleterAttacher, decoder.ScoreProvider, RetryFunction {

    /**
     * Scores a candidate as 1 or 0: it needs a MIME type equal to the format's sample MIME type or
     * to the alternative type from the util class, plus passing support checks. Kind 9 uses the
     * media and codec types and also requires isFormatCompatible. For example, a kind 9 codec with
     * a matching MIME type that is supported but not compatible scores 0.
     */
    override fun getScore(candidate: Any?): Int = when (kind) {
        9 -> {
            val format = target as media.Format
            val codecInfo = candidate as codec.CodecInfo
            val mimeType = codecInfo.mimeType
            // The && chain short-circuits, so the support checks run only after a MIME match.
            if ((mimeType.equals(format.sampleMimeType) || mimeType.equals(codec.CodecUtil.getAlternativeMimeType(format))) &&
                codecInfo.isFormatSupported(format, false) && codecInfo.isFormatCompatible(format)
            ) 1 else 0
        }

        else -> {
            // Every kind except 9 lands here, so the target must be a player.Format and the
            // candidate a decoder.DecoderInfo; this branch has no compatibility check.
            val format = target as player.Format
            val decoderInfo = candidate as decoder.DecoderInfo
            val mimeType = decoderInfo.mimeType
            if ((mimeType.equals(format.sampleMimeType) || mimeType.equals(decoder.DecoderUtil.getAlternativeMimeType(format))) &&
                decoderInfo.isFormatSupported(format, false)
            ) 1 else 0
        }
    }

    /**
     * Each branch casts target to one fragment class, reads the insets for mask 519 and copies
     * them onto that fragment's insetContainer margins, then returns the same insets object it
     * received.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        return when (kind) {
            // Kinds 2, 5, 6, 14, 18, 20, 21 and 23 set only the left, right and top margins, so
            // the bottom margin keeps whatever value the layout already gave it.
            2 -> {
                val fragment = target as SettingsEditProfileDateOfBirthFragment
                val systemInsets = insets.impl.getInsets(519)
                // updateLayoutParams casts the view's current layout params to MarginLayoutParams,
                // runs the block and assigns them back, which requests a new layout; a parent
                // whose params are not MarginLayoutParams makes the cast throw.
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                }
                insets
            }

            5 -> {
                val fragment = target as AnonymousProfileFragment
                val systemInsets = insets.impl.getInsets(519)
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                }
                insets
            }

            6 -> {
                val fragment = target as SettingsEditProfileEmailFragment
                val systemInsets = insets.impl.getInsets(519)
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                }
                insets
            }

            // Kind 13 is the only branch that touches two views: the container gets all four
            // sides, while insetHeader gets left, right and top but no bottom.
            13 -> {
                val fragment = target as ProfileQrBottomSheetFragment
                val systemInsets = insets.impl.getInsets(519)
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                    bottomMargin = systemInsets.bottom
                }
                fragment.binding.insetHeader.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                }
                insets
            }

            14 -> {
                val fragment = target as SettingsEditProfileNameFragment
                val systemInsets = insets.impl.getInsets(519)
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                }
                insets
            }

            18 -> {
                val fragment = target as SettingsEditProfilePasswordFragment
                val systemInsets = insets.impl.getInsets(519)
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                }
                insets
            }

            20 -> {
                val fragment = target as ProfileSetupFragment
                val systemInsets = insets.impl.getInsets(519)
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                }
                insets
            }

            21 -> {
                val fragment = target as ProfileSetupLiveTrackingFragment
                val systemInsets = insets.impl.getInsets(519)
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                }
                insets
            }

            // Kinds 22, 24, 25 and 13 also apply the bottom inset to the container.
            22 -> {
                val fragment = target as ProfileSetupNotificationsFragment
                val systemInsets = insets.impl.getInsets(519)
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                    bottomMargin = systemInsets.bottom
                }
                insets
            }

            23 -> {
                val fragment = target as ProfileSetupPrivacyFragment
                val systemInsets = insets.impl.getInsets(519)
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                }
                insets
            }

            24 -> {
                val fragment = target as ProfileSetupRoleFragment
                val systemInsets = insets.impl.getInsets(519)
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                    bottomMargin = systemInsets.bottom
                }
                insets
            }

            25 -> {
                val fragment = target as ProfileSetupShareProfileFragment
                val systemInsets = insets.impl.getInsets(519)
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                    bottomMargin = systemInsets.bottom
                }
                insets
            }

            else -> {
                // Any kind not listed above, expected or not, ends up here, and its target must be
                // a ProfileSetupStartNumberFragment.
                val fragment = target as ProfileSetupStartNumberFragment
                val systemInsets = insets.impl.getInsets(519)
                fragment.binding.insetContainer.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = systemInsets.left
                    rightMargin = systemInsets.right
                    topMargin = systemInsets.top
                }
                insets
            }
        }
    }

    override fun apply_2(input: Any?): Any? {
        // The mapper must be present even though the record passes through unchanged.
        target as RecordMapper
        // A non-Record input, null included, throws here because the cast is to a non-null type; a
        // Record comes back as the same object.
        val record = input as Record
        return record
    }

    /**
     * The result of MenuActions.handleItem for this action sheet is returned directly as the
     * click-handled flag.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val actionSheet = target as ActionSheet
        return MenuActions.handleItem(menuItem, actionSheet)
    }

    /**
     * POSTs the LogBatch from the event as gzip-compressed JSON to the event's URL. Failures while
     * the request body is being written become results instead of exceptions, while an IOException
     * thrown after that, when reading the status or the body, reaches the caller as declared.
     */
    @Throws(IOException::class)
    override fun send(event: AnalyticsEvent): com.google.crypto.tink.shaded.protobuf.d_2 {
        val backend = target as CctBackend
        val url = event.url as URL
        val tag = TransportLog.getTag("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(backend.readTimeout)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the check further
        // down together with its Location header.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        // Content-Encoding matches the GZIPOutputStream that wraps the body below; Accept-Encoding
        // lets the server compress the response, which the reading code handles.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the event carries a non-null key.
        val apiKey: String? = event.apiKey as String?
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream first, which writes its trailer, and
            // then the connection's output stream, so the full body has been sent before
            // getResponseCode is called.
            httpURLConnection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val encoder = backend.encoder
                    val request = event.request as LogBatch
                    val writer = BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    val config = encoder.config as EncoderConfig
                    // The JSON encoder writes through the buffered writer using the object
                    // encoders, value encoders, fallback encoder and null-value setting from the
                    // backend's encoder config.
                    val jsonEncoder = JsonObjectEncoder(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    jsonEncoder.add(request)
                    jsonEncoder.close()
                    // Flushing the underlying writer pushes any buffered characters into the gzip
                    // stream before the use blocks close it.
                    jsonEncoder.jsonWriter.flush()
                }
            }
        } catch (connectException: ConnectException) {
            TransportLog.error(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                connectException
            )
            return com.google.crypto.tink.shaded.protobuf.d_2(500, null, 0L)
        } catch (unknownHostException: UnknownHostException) {
            TransportLog.error(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                unknownHostException
            )
            return com.google.crypto.tink.shaded.protobuf.d_2(500, null, 0L)
        } catch (encodingException: EncodingException) {
            TransportLog.error(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                encodingException
            )
            return com.google.crypto.tink.shaded.protobuf.d_2(400, null, 0L)
        } catch (ioException: IOException) {
            TransportLog.error(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                ioException
            )
            return com.google.crypto.tink.shaded.protobuf.d_2(400, null, 0L)
        }
        // This is the first read from the server, and an IOException thrown from here on is not
        // caught by this method.
        val responseCode: Int = httpURLConnection.getResponseCode()
        val statusTag = TransportLog.getTag("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug(
            "CctTransportBackend",
            "Content-Type: %s",
            httpURLConnection.getHeaderField("Content-Type")
        )
        TransportLog.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpURLConnection.getHeaderField("Content-Encoding")
        )
        // For example, a 307 with a Location header yields a result built with 307, a URL made
        // from that header, and 0L.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField: String? = httpURLConnection.getHeaderField("Location")
            return com.google.crypto.tink.shaded.protobuf.d_2(
                responseCode,
                URL(headerField),
                0L
            )
        }
        // Any other status apart from 200, such as 404 or 503, returns its code with null and 0L,
        // and the response body is never read.
        if (responseCode != 200) {
            return com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, 0L)
        }
        val inputStream = httpURLConnection.getInputStream()
        return inputStream.use {
            // The body is decompressed only when the response's Content-Encoding header is exactly
            // "gzip"; nextRequestWaitMillis from the parsed LogResponse becomes the third value,
            // and both streams are closed by use.
            val body = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(it) else it
            body.use { stream ->
                com.google.crypto.tink.shaded.protobuf.d_2(
                    responseCode,
                    null,
                    LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                )
            }
        }
    }

    /**
     * Derives the vsync period in nanoseconds from the display's refresh rate and sets the offset
     * to 80 percent of that period.
     */
    override fun updateRefreshRate(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            // At 60 Hz, 1.0E9 / 60 = 16666666.67, which becomes 16666666 ns; the offset is then
            // 16666666 * 80 / 100 = 13333332 ns, truncated by integer division.
            helper.vsyncDurationNs = (1.0E9 / display.refreshRate).toLong()
            // Multiplying before dividing keeps integer precision, since dividing by 100 first
            // would drop more digits.
            helper.vsyncOffsetNs = (helper.vsyncDurationNs * 80) / 100
        } else {
            // With no display, both fields are set to the same sentinel value so that neither
            // keeps a timing from an earlier display.
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    override fun onQueryChanged() {
        val fragment = target as SearchEventsFragment
        val viewModel = fragment.viewModel
        // The full current text of the search field is submitted on every change, not just the
        // part that changed.
        val query = fragment.binding.searchInput.text.toString()
        viewModel.results.submit(query)
    }

    /**
     * Forwards the latest camera frame to the forwarder's image writer, dropping frames once the
     * forwarder is closed.
     */
    override fun onCameraFrame(
        inputProxy: Consumer
    ) {
        val forwarder = target as ImageWriterForwarder
        // Holding the forwarder's lock keeps the closed check and the queueing together, relative
        // to other code that synchronizes on the same lock.
        synchronized(forwarder.lock) {
            if (forwarder.closed) {
                return
            } else {
                // When acquireLatestImage or m() returns null, nothing is queued and the call ends
                // quietly.
                val imageProxy = inputProxy.acquireLatestImage()
                if (imageProxy != null) {
                    val image: Image? = imageProxy.m()
                    if (image != null) {
                        val imageWriter = forwarder.imageWriter
                        // The stored timestamp replaces the image's own only when replaceTimestamp
                        // is set and the stored value differs from -1.
                        if (forwarder.replaceTimestamp && forwarder.timestamp != -1L) {
                            image.timestamp = forwarder.timestamp
                        }
                        imageWriter.queueInputImage(image)
                    }
                }
            }
        }
    }

    /**
     * Kind 16 assigns the completer to the listener and returns a label that includes the
     * listener's string form; any other kind stores the completer in the host's nextFrameCompleter
     * and returns a fixed label.
     */
    override fun onComplete(completer: Completer): Any? = when (kind) {
        16 -> {
            val listener = target as androidx.camera.camera2.internal.q_2
            listener.c = completer
            "RequestCompleteListener[$listener]"
        }

        else -> {
            val host = target as TextureViewHost
            host.nextFrameCompleter.set(completer)
            "textureViewImpl_waitForNextFrame"
        }
    }

    override fun getDelegate(): Delegate {
        // The target itself is returned after the cast, so every call hands back the same object.
        val delegate = target as DefaultDelegate
        return delegate
    }

    /**
     * The input, null included, is passed to the factory unchanged, and the factory's result is
     * cast to the future type this interface returns.
     */
    override fun apply(input: Any?): com.google.common.util.concurrent.s_2<*> {
        val factory = target as FutureFactory
        return factory.invoke(input) as com.google.common.util.concurrent.s_2<*>
    }
}
